package com.fendavex.etubeproject.sharedcode.presentation.ridedata

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * The distances the ride data screen shows: ODO is the total distance, DST the distance since it
 * was last reset.
 */
enum class RideDataType {
    ODO,
    DST;

    val title: String
        get() = when (this) {
            ODO -> localization.unitDUTotalDistance
            DST -> localization.unitDUTravelingDistance
        }

    val cellType: CellType
        get() = CellType.TEXT
}
