package com.fendavex.etubeproject.sharedcode.models.firebase.analytics

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit

/**
 * The three groups the unit parameters of an event are split into: shift levers and switches,
 * units carrying the BLE chip, and all the others. Each unit falls in exactly one group.
 */
enum class FirebaseAnalyticsUnitType {
    ST_SW,
    BLE,
    OTHER;

    /** The units of this group, in their given order. */
    fun filterUnits(units: List<UnitProtocol>): List<UnitProtocol> = units.filter { groupOf(it) == this }

    private fun groupOf(unit: UnitProtocol): FirebaseAnalyticsUnitType = when {
        unit.category == UnitCategory.ST || unit.category == UnitCategory.SW -> ST_SW
        unit is HavingMultipleFirmwareWirelessChipUnit -> BLE
        else -> OTHER
    }
}
