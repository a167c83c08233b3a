/*
 * A list row for one switch. It shows as a check cell by default and carries a mutable checked
 * state and optional serial numbers.
 */
package com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class OptionalSwitchListItem(
    var isChecked: Boolean,
    val serialNo: String?,
    val productSerialNo: String?,
    override val cellType: CellType = CellType.CHECK
) : ListItemWithPath(), HavingCellType {
    /**
     * Read once when the row is constructed, and every row reads the same localization property.
     */
    val title = localization.commonsSprinterSwitch
}
