/*
 * Builds fixed unit-category lists per bike type: each builder function returns a fresh list, and
 * unitCategoriesFromBikeType chooses among them by BikeType, with an empty list for any other
 * type.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType

fun di2Categories(): List<UnitCategory> {
    return listOf(
        UnitCategory.RD,
        UnitCategory.FD,
        UnitCategory.MU,
        UnitCategory.SW,
        UnitCategory.SWITCH,
        UnitCategory.BMR,
        UnitCategory.SC,
        UnitCategory.EWW,
        UnitCategory.FSUS,
        UnitCategory.RSUS,
        UnitCategory.SUSSW
    )
}

fun emtbCategories(): List<UnitCategory> {
    // Shares SC, SW, SWITCH and RD with the DI2 list, and adds DU and ST, which that list lacks.
    return listOf(UnitCategory.DU, UnitCategory.SC, UnitCategory.SW, UnitCategory.SWITCH, UnitCategory.ST, UnitCategory.RD)
}

fun powerMeterCategories(): List<UnitCategory> {
    return listOf(UnitCategory.POWER_METER)
}

fun unitCategoriesFromBikeType(bikeType: BikeType) {
    when(bikeType) {
        BikeType.DI2 -> di2Categories()
        BikeType.E_MTB -> emtbCategories()
        BikeType.POWER_METER -> powerMeterCategories()
        else -> listOf()
    }
}
