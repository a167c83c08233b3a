package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.localization

/**
 * Category of a unit. value is the number presets store for the category (Preset.UnitSetting's
 * unitCategory); declaration order is the natural sort order of units (Units.sorted).
 */
enum class UnitCategory(val value: Int) {
    DU(1),
    BMR(2),
    BTR2(3),
    BT(4),
    BATTERY(5),
    SC(6),
    EW(7),
    DI2_ADAPTER(8),
    CAN_ADAPTER(9),
    ST(10),
    SW(11),
    SWITCH(12),
    STSW(13),
    STSW_LU(14),
    STSW_LS(15),
    STSW_UB(16),
    LEVER_SYNC_SW(17),
    FD(18),
    RD(19),
    MU(20),
    CJ(21),
    FH(22),
    EWW(23),
    FSUS(24),
    RSUS(25),
    SUSSW(26),
    POWER_SWITCH(27),
    POWER_METER(28),
    PC_INTERFACE(29),
    SM(30),
    CHARGE_CABLE_SM(31),
    BOOST(32),
    DISPLAY(33),
    OTHER(34),
    OTHER_COMPANY_PRODUCT(35),
    FIRMWARE_BROKEN(36),
    UNKNOWN(0);

    /**
     * Whether units of this category carry switch buttons of their own.
     */
    val hasSwitch: Boolean
        get() = this in listOf(ST, SW, SWITCH, STSW, STSW_LU, STSW_LS, STSW_UB, LEVER_SYNC_SW, SUSSW, POWER_SWITCH)

    /**
     * Side of the bike a unit of this category belongs to. Categories name no side.
     */
    val sideLabel: String?
        get() = null

    val displayName: String
        get() = when (this) {
            DU -> localization.commonsCategoryDu
            BMR, BTR2 -> localization.commonsGroupMaster
            BT, BATTERY -> localization.unitUnitBattery
            SC, DISPLAY -> localization.commonsGroupSC
            EW -> localization.unitUnitJunctionA
            CAN_ADAPTER, DI2_ADAPTER -> localization.unitUnitCanAdapter
            ST -> localization.unitUnitShiftingLever
            SW, SWITCH, STSW, STSW_LU, STSW_LS, STSW_UB, LEVER_SYNC_SW, SUSSW -> localization.unitUnitSwitch
            FD -> localization.commonsCategoryFd
            RD, CJ -> localization.commonsGroupRshift
            MU -> localization.commonsCategoryMu
            EWW -> localization.commonsGroupEww
            FSUS -> localization.unitUnitFrontSuspension
            RSUS -> localization.unitUnitRearSuspension
            POWER_SWITCH -> localization.unitUnitBatterySwitch
            POWER_METER -> localization.unitUnitPowerMeter
            else -> localization.commonsGroupUnknown
        }

    companion object {
        /**
         * Categories whose unit is the master of the system.
         */
        val masterUnitCategories: List<UnitCategory> =
            listOf(DU, BMR, BTR2, SC, EW, DI2_ADAPTER, CAN_ADAPTER, POWER_METER)

        /**
         * Order in which unit lists show the categories.
         */
        val sortedUnitCategories: List<UnitCategory> = listOf(
            DU, BMR, BTR2, SC, EW, DI2_ADAPTER, CAN_ADAPTER, ST, SW, SWITCH, FD, RD, MU, CJ, FH,
            EWW, FSUS, RSUS, SUSSW, POWER_SWITCH, BT, POWER_METER, PC_INTERFACE, OTHER,
        )

        /**
         * Template order for sorting units: an E-MTB (a drive unit is among units) lists the
         * drive unit, cycle computer and battery first, a DI2 bike the shifting system.
         */
        fun makeSortedUnitCategory(units: Units): List<UnitCategory> =
            if (units.any { it.category == DU }) {
                listOf(
                    DU, SC, EW, BT, ST, SW, SWITCH, RD, FD, MU, CJ, FH, BMR, BTR2, DI2_ADAPTER,
                    CAN_ADAPTER, EWW, FSUS, RSUS, SUSSW, POWER_SWITCH, POWER_METER, OTHER,
                )
            } else {
                listOf(
                    BMR, BTR2, SC, EW, DI2_ADAPTER, CAN_ADAPTER, ST, SW, SWITCH, FD, RD, MU, CJ, FH,
                    EWW, FSUS, RSUS, SUSSW, POWER_SWITCH, DU, BT, POWER_METER, OTHER,
                )
            }
    }
}
