/*
 * Sorts unit categories into the groups the screens list: each entry holds the categories it
 * covers, label and capitalLabel pick its localized text, and fromCategory picks the group for one
 * category. fromCategory does not read categories, so the two must be changed together. SC, EW,
 * ST, SW and SWITCH each belong to two groups, and compatibilityGenres.containsSteps decides which
 * one fromCategory returns.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitcategory

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.localization

/**
 * Group of unit categories as the restore and diagnosis screens list them. On a STEPS system
 * (E-MTB) the switches split into assist and shift switches and the junction is the cycle
 * computer.
 */
enum class UnitCategoryGroup(val categories: List<UnitCategory>) {
    MASTER_UNIT(listOf(UnitCategory.BMR, UnitCategory.BTR2)),
    DU(listOf(UnitCategory.DU)),
    /**
     * JUNCTION and CYCLE_COMPUTER list the same two categories in opposite order; only
     * fromCategory separates them.
     */
    JUNCTION(listOf(UnitCategory.EW, UnitCategory.SC)),
    CYCLE_COMPUTER(listOf(UnitCategory.SC, UnitCategory.EW)),
    /**
     * ST_SW holds all three switch categories, which a STEPS system splits between SW_FOR_SHIFT
     * and SW_FOR_ASSIST.
     */
    ST_SW(listOf(UnitCategory.ST, UnitCategory.SW, UnitCategory.SWITCH)),
    SW_FOR_ASSIST(listOf(UnitCategory.SW, UnitCategory.SWITCH)),
    SW_FOR_SHIFT(listOf(UnitCategory.ST)),
    FRONT_SHIFTING_SYSTEM(listOf(UnitCategory.FD)),
    /**
     * Four categories share the rear shifting group, and fromCategory maps each of them to it
     * whatever the genres.
     */
    REAR_SHIFTING_SYSTEM(listOf(UnitCategory.RD, UnitCategory.MU, UnitCategory.CJ, UnitCategory.FH)),
    BATTERY(listOf(UnitCategory.BT)),
    WIRELESS_UNIT(listOf(UnitCategory.EWW)),
    FRONT_SUSPENSION(listOf(UnitCategory.FSUS)),
    REAR_SUSPENSION(listOf(UnitCategory.RSUS)),
    SUSPENSION_SWITCH(listOf(UnitCategory.SUSSW)),
    POWER_SWITCH(listOf(UnitCategory.POWER_SWITCH)),
    POWER_METER(listOf(UnitCategory.POWER_METER)),
    UNKNOWN(listOf(UnitCategory.UNKNOWN));

    /**
     * The when has no else, so a new entry fails to compile until it gets a text here.
     */
    val label: String
        get() = when (this) {
            MASTER_UNIT -> localization.commonsGroupMaster
            DU -> localization.commonsGroupDU
            JUNCTION -> localization.unitUnitJunctionA
            CYCLE_COMPUTER -> localization.commonsGroupSC
            ST_SW -> localization.commonsGroupStsw
            SW_FOR_ASSIST -> localization.commonsGroupForAssist
            SW_FOR_SHIFT -> localization.commonsGroupForShift
            FRONT_SHIFTING_SYSTEM -> localization.commonsGroupFshift
            REAR_SHIFTING_SYSTEM -> localization.commonsGroupRshift
            BATTERY -> localization.commonsGroupBattery
            WIRELESS_UNIT -> localization.commonsGroupEww
            FRONT_SUSPENSION -> localization.commonsGroupFsus
            REAR_SUSPENSION -> localization.commonsGroupRSus
            SUSPENSION_SWITCH -> localization.m5Suspension
            POWER_SWITCH -> localization.commonsGroupPowerswitch
            POWER_METER -> localization.unitUnitPowerMeter
            UNKNOWN -> localization.commonsGroupUnknown
        }

    /**
     * The label as a heading (capitalised form where the texts have one).
     */
    val capitalLabel: String
        get() = when (this) {
            // Only eight groups have a capitalised text; the other nine fall through else to
            // label, and so would any new entry.
            MASTER_UNIT -> localization.commonsGroupMasterCap
            DU -> localization.commonsGroupDuCap
            JUNCTION -> localization.commonsGroupJunctionCap
            ST_SW -> localization.commonsGroupStswCap
            FRONT_SHIFTING_SYSTEM -> localization.commonsGroupFshiftCap
            REAR_SHIFTING_SYSTEM -> localization.commonsGroupRshiftCap
            FRONT_SUSPENSION -> localization.commonsGroupFsusCap
            REAR_SUSPENSION -> localization.commonsGroupRsusCap
            else -> label
        }

    /**
     * makeSortedUnitCategoryGroup returns a new list of all seventeen groups on each call, with DU
     * ahead of MASTER_UNIT and CYCLE_COMPUTER ahead of JUNCTION, unlike declaration order; a new
     * entry is listed only once it is added there.
     */
    companion object {
        /**
         * The group of category. compatibilityGenres tells a STEPS system from a DI2 one.
         */
        fun fromCategory(
            category: UnitCategory,
            compatibilityGenres: CompatibilityGenres = CompatibilityGenres.NONE,
        ): UnitCategoryGroup {
            // Read once and used by the SC/EW, ST and SW/SWITCH branches; every other category
            // maps the same on either system.
            val isSteps = compatibilityGenres.containsSteps
            // Categories not listed here, UNKNOWN among them, reach else and give UNKNOWN.
            return when (category) {
                UnitCategory.BMR, UnitCategory.BTR2 -> MASTER_UNIT
                UnitCategory.DU -> DU
                // For example SC gives CYCLE_COMPUTER when the genres contain STEPS and JUNCTION
                // when they do not.
                UnitCategory.SC, UnitCategory.EW -> if (isSteps) CYCLE_COMPUTER else JUNCTION
                UnitCategory.ST -> if (isSteps) SW_FOR_SHIFT else ST_SW
                UnitCategory.SW, UnitCategory.SWITCH -> if (isSteps) SW_FOR_ASSIST else ST_SW
                UnitCategory.FD -> FRONT_SHIFTING_SYSTEM
                UnitCategory.RD, UnitCategory.MU, UnitCategory.CJ, UnitCategory.FH -> REAR_SHIFTING_SYSTEM
                UnitCategory.BT -> BATTERY
                UnitCategory.EWW -> WIRELESS_UNIT
                UnitCategory.FSUS -> FRONT_SUSPENSION
                UnitCategory.RSUS -> REAR_SUSPENSION
                UnitCategory.SUSSW -> SUSPENSION_SWITCH
                UnitCategory.POWER_SWITCH -> POWER_SWITCH
                UnitCategory.POWER_METER -> POWER_METER
                else -> UNKNOWN
            }
        }

        /**
         * Order in which the groups are listed.
         */
        fun makeSortedUnitCategoryGroup(): List<UnitCategoryGroup> = listOf(
            DU, MASTER_UNIT, CYCLE_COMPUTER, JUNCTION, SW_FOR_ASSIST, SW_FOR_SHIFT, ST_SW,
            FRONT_SHIFTING_SYSTEM, REAR_SHIFTING_SYSTEM, BATTERY, WIRELESS_UNIT, FRONT_SUSPENSION,
            REAR_SUSPENSION, SUSPENSION_SWITCH, POWER_SWITCH, POWER_METER, UNKNOWN,
        )
    }
}
