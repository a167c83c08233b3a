/*
 * Data for one row in a maintenance list: title, value, enabled flag and optional identifiers and
 * transition type. The row's cell type comes from its MaintenanceItemType.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenance.item

import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

open class MaintenanceItem(
    var title: String = "",
    val value: String = "",
    val type: MaintenanceItemType,
    val isEnabled: Boolean = true,
    val rdAntNo: String? = null,
    val rdProductSerialNo: String? = null,
    val transitionType: ErrorLogTransitionType? = null
) : ListItemWithPath(), HavingCellType {
    /**
     * Computed on every read rather than stored, so it always follows the item's type.
     */
    override val cellType: CellType get() = type.cellType
}
