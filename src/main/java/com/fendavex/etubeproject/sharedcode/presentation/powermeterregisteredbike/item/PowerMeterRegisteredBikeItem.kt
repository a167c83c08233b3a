/*
 * Wraps a MyBike as a selectable list row with a default REGISTERED_BIKE cell type.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterregisteredbike.item

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * isSelected is a var, so selection can change on the existing item without building a new one.
 */
class PowerMeterRegisteredBikeItem(
    val bike: MyBike,
    var isSelected: Boolean,
    override val cellType: CellType = CellType.REGISTERED_BIKE,
) : ListItemWithPath(), HavingCellType {
    /**
     * Reads through to the bike on each access and is null when the bike has no thumbnail URL.
     */
    val thumbImageUrl: String?
        get() = bike.thumbImageUrl
}
