/*
 * Base list row for the assist customization screen: the item type fixes the cell layout and
 * default title, while the mutable fields carry display state that subclasses such as
 * AssistModeItem can extend.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * アシスト設定用アイテム
 *
 * @property type アイテム種別
 * @property valueText 設定値テキスト
 * @property isOn アイテムがオン状態かどうか
 */
open class CustomizeAssistItem(
    val type: CustomizeAssistItemType,
    var valueText: String? = null,
    var isOn: Boolean = false,
    open var isEnabled: Boolean = true,
    var isVisible: Boolean = true,
    var customTitle: String? = null
) : ListItemWithPath(), HavingCellType {
    /**
     * Recomputed from type on each read, so it always matches the item's kind.
     */
    override val cellType: CellType
        get() = type.getCellType()

    /**
     * A non-null customTitle overrides the type's default title, which may itself be null.
     */
    val title: String?
        get() = customTitle ?: type.getTitle()
}
