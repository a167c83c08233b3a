package com.fendavex.etubeproject.sharedcode.presentation.powermeterregister.item

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * Power Meter - Register - アイテム。
 *
 * @param type [PowerMeterRegisterItemType]
 * @param isEnabled タップを受け付けるならtrue
 */
open class PowerMeterRegisterItem(
    val type: PowerMeterRegisterItemType,
    val isEnabled: Boolean = true
) : ListItemWithPath(), HavingCellType {
    /**
     * セルタイプ
     */
    override val cellType: CellType
        get() = type.cellType

    /**
     * ラベル
     */
    val title: String
        get() = type.title
}
