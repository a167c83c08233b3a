package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeUnitItem
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.extensions.toUnits
import com.fendavex.etubeproject.sharedcode.localization

/**
 * Finer category of a unit, and the rows of the customize list that stand for one function of a
 * unit (assist, auto shift ...). Declaration order is the order of the customize list.
 * categories are the unit categories a row is made from when its units carry no minor category.
 */
enum class UnitMinorCategory(val categories: List<UnitCategory> = emptyList()) {
    DU(listOf(UnitCategory.DU)),
    DU_ASSIST(listOf(UnitCategory.DU)),
    ASSIST(listOf(UnitCategory.DU)),
    AUTO_SHIFT(listOf(UnitCategory.DU)),
    AUTO_SHIFT_MOTOR_UNIT(listOf(UnitCategory.MU)),
    MANUAL_SHIFT(listOf(UnitCategory.RD, UnitCategory.MU)),
    SYNCHRONIZED_SHIFT,
    MULTI_SHIFT(listOf(UnitCategory.RD)),
    RD_SHIFT(listOf(UnitCategory.RD)),
    ACCURACY(listOf(UnitCategory.RD)),
    MU(listOf(UnitCategory.MU)),
    FH(listOf(UnitCategory.FH)),
    CHAR_UP,
    CHAR_DOWN,
    SC_E(listOf(UnitCategory.SC)),
    SC_M(listOf(UnitCategory.SC)),
    RTC,
    EW(listOf(UnitCategory.EW)),
    WIRELESS(listOf(UnitCategory.EWW)),
    BATTERY(listOf(UnitCategory.BT, UnitCategory.BMR, UnitCategory.BTR2)),
    CAN_ADAPTER(listOf(UnitCategory.CAN_ADAPTER)),
    POWER_SWITCH(listOf(UnitCategory.POWER_SWITCH)),
    SW_L,
    SW_B(listOf(UnitCategory.SW, UnitCategory.SWITCH, UnitCategory.STSW, UnitCategory.STSW_LU, UnitCategory.STSW_LS, UnitCategory.STSW_UB, UnitCategory.LEVER_SYNC_SW, UnitCategory.SUSSW)),
    ST_L(listOf(UnitCategory.ST)),
    ST_R(listOf(UnitCategory.ST)),
    SW_E6000_FOR_ASSIST,
    SPRINTER_SWITCH_L,
    SPRINTER_SWITCH_R;

    val isSprinterSwitch: Boolean
        get() = this == SPRINTER_SWITCH_L || this == SPRINTER_SWITCH_R

    /**
     * Name of the row or unit; null where the unit's own category name applies.
     */
    val label1: String?
        get() = when (this) {
            DU -> localization.commonsCategoryDu
            DU_ASSIST, ASSIST -> localization.m5Assist
            AUTO_SHIFT, AUTO_SHIFT_MOTOR_UNIT -> localization.m5AutoShift
            MANUAL_SHIFT, RD_SHIFT -> localization.m5Shift
            SYNCHRONIZED_SHIFT -> localization.m5Synchronized
            MU -> localization.commonsCategoryMu
            FH -> localization.m5AutoShift
            SC_E, SC_M -> localization.commonsGroupSC
            RTC -> localization.m5TimeOfDay
            EW -> localization.unitUnitJunctionA
            WIRELESS -> localization.commonsGroupEww
            BATTERY -> localization.unitUnitBattery
            CAN_ADAPTER -> localization.unitUnitCanAdapter
            POWER_SWITCH -> localization.unitUnitBatterySwitch
            ST_L -> localization.m10LeverLeft
            ST_R -> localization.m10LeverRight
            SW_L, SW_B, SW_E6000_FOR_ASSIST -> localization.unitUnitSwitch
            SPRINTER_SWITCH_L, SPRINTER_SWITCH_R -> localization.commonsSprinterSwitch
            MULTI_SHIFT, ACCURACY, CHAR_UP, CHAR_DOWN -> null
        }

    /**
     * Qualifier shown after label1 (the side of a switch), or null.
     */
    val label2: String?
        get() = when (this) {
            SW_L, SPRINTER_SWITCH_L -> " (" + localization.commonsLeft + ")"
            SPRINTER_SWITCH_R -> " (" + localization.commonsRight + ")"
            SW_E6000_FOR_ASSIST -> " (" + localization.m5ForAssist + ")"
            else -> null
        }

    /**
     * The units this row stands for: those with this minor category, or of its categories (a lever
     * row takes the levers of its side). The time row stands for the unit that keeps the time, also
     * where that unit has a cycle computer row of its own.
     */
    fun filterUnits(units: List<UnitProtocol>, exceptUnits: List<UnitProtocol> = emptyList()): List<UnitProtocol> =
        if (this == RTC) listOfNotNull(units.toUnits().rtcUnit)
        else units.filter { it.minorCategory == this || categories.contains(it.category) }
            .filter { this != ST_L && this != ST_R || (it as? SwitchUnit)?.isRight == (this == ST_R) }
            .filter { unit -> exceptUnits.none { it === unit } }

    /**
     * A customize list row for unit, under this minor category's names. No row kind links a unit
     * here, so preset and alreadyLinkedUnits leave the row's linkedUnit unset.
     */
    fun makeItem(
        units: Units,
        unit: UnitProtocol,
        preset: Preset? = null,
        alreadyLinkedUnits: List<UnitProtocol> = emptyList(),
    ): CustomizeUnitItem =
        CustomizeUnitItem(unit = unit, settings = mutableListOf()).also { item ->
            item.minorCategory = this
            item.label1 = label1 ?: unit.category.displayName
            item.label2 = label2
        }

    companion object {
        fun fromName(name: String?): UnitMinorCategory? = values().firstOrNull { it.name == name }

        fun fromLabel(label: String?): UnitMinorCategory? = values().firstOrNull { it.label1 == label }
    }
}
