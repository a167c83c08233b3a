/*
 * Holds fixed unit-category lists per bike type in a companion object, and makeUnitCategories maps
 * DI2 and E_MTB to their private lists. Each call returns the same shared read-only list instance
 * for a given type, so callers should not expect a fresh copy.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType

/**
 * Bike Typeごとに入っている機能
 */
class UnitCategoryExtension {

    companion object {
        /**
         * Unlike di2Categories in UnitCategories.kt, this list also includes BTR2, EW, ST, DU,
         * DI2_ADAPTER and CJ.
         */
        private val BIKE_TYPE_DI2_CATEGORIES = listOf(
            UnitCategory.BMR,
            UnitCategory.BTR2,
            UnitCategory.EW,
            UnitCategory.SC,
            UnitCategory.FD, UnitCategory.RD, UnitCategory.MU,
            UnitCategory.ST,
            UnitCategory.SW, UnitCategory.SWITCH,
            UnitCategory.EWW, UnitCategory.RSUS, UnitCategory.SUSSW, UnitCategory.FSUS,
            UnitCategory.DU, UnitCategory.DI2_ADAPTER, UnitCategory.MU, UnitCategory.CJ
        )
        /**
         * Has no FD, suspension or EWW entries, and is the only list here with POWER_SWITCH.
         */
        private val BIKE_TYPE_EMTB_CATEGORIES = listOf(
            UnitCategory.DU,
            UnitCategory.BT,
            UnitCategory.SC,
            UnitCategory.RD,
            UnitCategory.SW, UnitCategory.SWITCH, UnitCategory.OTHER,
            UnitCategory.BMR, UnitCategory.BTR2, UnitCategory.DI2_ADAPTER, UnitCategory.EW, UnitCategory.MU, UnitCategory.CJ, UnitCategory.ST, UnitCategory.POWER_SWITCH
        )
        /**
         * Public, unlike the other two, and never returned by makeUnitCategories; it holds every
         * category of both other lists except POWER_SWITCH, and adds PC_INTERFACE.
         */
        val BIKE_TYPE_SINGLE_CATEGORIES = listOf(
            UnitCategory.BMR, UnitCategory.BTR2, UnitCategory.DU, UnitCategory.DI2_ADAPTER,
            UnitCategory.EW, UnitCategory.SC, UnitCategory.MU,
            UnitCategory.FD, UnitCategory.RD, UnitCategory.MU,
            UnitCategory.CJ,
            UnitCategory.ST,
            UnitCategory.SW, UnitCategory.SWITCH,
            UnitCategory.EWW, UnitCategory.RSUS, UnitCategory.SUSSW, UnitCategory.FSUS,
            UnitCategory.BT,
            UnitCategory.OTHER,
            UnitCategory.PC_INTERFACE
        )

        /**
         * POWER_METER and any other type reach the else branch and get an empty list.
         */
        fun makeUnitCategories(bikeType: BikeType): List<UnitCategory> =
            when (bikeType) {
                BikeType.DI2 -> BIKE_TYPE_DI2_CATEGORIES
                BikeType.E_MTB -> BIKE_TYPE_EMTB_CATEGORIES
                else -> emptyList()
            }
    }
}
