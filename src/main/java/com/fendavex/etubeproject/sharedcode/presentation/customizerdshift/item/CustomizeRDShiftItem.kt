/*
 * One row of the RD shift customize list: its type supplies the cell layout and title, while the
 * other fields hold per-row data.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class CustomizeRDShiftItem(
    val type: CustomizeRDShiftItemType,
    val value: String = "",
    var switchOnOff: EBikeModeType = EBikeModeType.INVALID,
    var isEnabled: Boolean = true,
) : ListItemWithPath(), HavingCellType {
    /**
     * Read from the type each time, so all rows of one type share a cell layout.
     */
    override val cellType: CellType
        get() = type.cellType

    val title: String
        get(): String = type.title
}
