/*
 * List section of battery rows, drawn by default with a title-and-button cell.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenance.item

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

class MaintenanceBatterySection(
    override val title: String?,
    override val items: List<ListItem>,
    override val cellType: CellType = CellType.TITLE_WITH_BUTTON
) : ListSection, HavingCellType {
    /**
     * Evaluated once at construction, so later changes to the backing list do not update it; true
     * when any row is a DcasW battery item.
     */
    val shouldShowBatteryUpdateButton = items.any { it is MaintenanceDcasWBatteryItem }
}
