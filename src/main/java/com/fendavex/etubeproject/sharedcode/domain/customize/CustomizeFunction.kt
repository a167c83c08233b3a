/*
 * Decides per function whether the customize top screen offers it, reading the connected units
 * from the given UnitManager on each call.
 */
package com.fendavex.etubeproject.sharedcode.domain.customize

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit

/**
 * Functions the customize top screen offers; each is offered only when the connected units have
 * something to customize for it.
 */
enum class CustomizeFunction {
    DRIVE_UNIT,
    DISPLAY_MONITOR,
    SWITCH_FUNCTION,
    SHIFT_MODE,
    DERAILLEUR_ADJUSTMENT,
    MULTI_SHIFT_MODE;

    fun isCustomizable(bikeType: BikeType, unitManager: UnitManager): Boolean {
        val units = unitManager.connectedUnits
        return when (this) {
            DRIVE_UNIT -> units.duUnit != null
            DISPLAY_MONITOR -> units.scUnit != null
            SWITCH_FUNCTION -> units.any { it is SwitchUnit }
            // Both derailleurs must be present and allow it: with only a rear derailleur whose
            // canCustomizeShiftMode is true, fdUnit is null and the result is false, while
            // DERAILLEUR_ADJUSTMENT needs just one of them.
            SHIFT_MODE -> units.fdUnit?.canCustomizeShiftMode == true && units.rdUnit?.canCustomizeShiftMode == true
            DERAILLEUR_ADJUSTMENT -> units.fdUnit != null || units.rdUnit != null
            MULTI_SHIFT_MODE -> units.rdMUUnit != null
        }
    }
}
