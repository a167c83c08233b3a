/*
 * Models a list row for one bar setting, with a selection flag and an enable flag that defaults to
 * true. Its item type is always BAR, and its cell type and title are derived from that type and
 * from barType.
 */
package com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceBarType
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * @param barType バー設定
 * @param isSelected アクティブ or 非アクティブ
 * @param isEnabled 選択可否
 */
data class DisplayContentsCustomizeBarItem(val barType: DisplayContentsAdvanceBarType,
                                           var isSelected: Boolean,
                                           override var isEnabled: Boolean = true
) : ListItemWithPath(), DisplayContentsCustomizeItem {

    override val type = ItemType.BAR

    /**
     * This takes its value from type, so type must stay declared above it; if the two were
     * reordered, type would still be uninitialized here.
     */
    override val cellType = type.cellType

    val title get() = barType.title
}
