/*
 * One ride data list row whose title defaults to its type's title, with mutable value text and
 * enabled flag.
 */
package com.fendavex.etubeproject.sharedcode.presentation.ridedata

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class RideDataItem(
    val type: RideDataType,
    val title: String = type.title,
    var valueText: String? = null,
    var isEnabled: Boolean = true,
) : ListItemWithPath(), HavingCellType {

    /**
     * Read from the type each time, so the row's layout always matches its RideDataType.
     */
    override val cellType get() = type.cellType
}
