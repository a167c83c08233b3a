/*
 * Groups unit minor categories into the sections of the customize list and gives each section a
 * localized label. CustomizeUnitItem.category picks the first section whose list holds a row's
 * minor category. Declaration order therefore sets the order of sections and decides the winner if
 * one category is listed twice. A row whose category is in no list gets no section.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.localization

/**
 * Sections of the customize list, in list order, each with the minor categories of its rows.
 */
enum class CustomizeListCategory(val minorCategories: List<UnitMinorCategory>) {
    /**
     * E_BIKE holds the drive unit and assist rows and comes first.
     */
    E_BIKE(
        listOf(
            UnitMinorCategory.DU,
            UnitMinorCategory.DU_ASSIST,
            UnitMinorCategory.ASSIST,
        )
    ),
    SHIFT(
        listOf(
            UnitMinorCategory.AUTO_SHIFT,
            UnitMinorCategory.AUTO_SHIFT_MOTOR_UNIT,
            UnitMinorCategory.MANUAL_SHIFT,
            UnitMinorCategory.SYNCHRONIZED_SHIFT,
            UnitMinorCategory.MULTI_SHIFT,
            UnitMinorCategory.RD_SHIFT,
            UnitMinorCategory.MU,
            UnitMinorCategory.FH,
        )
    ),
    /**
     * POWER_METER holds a single minor category.
     */
    POWER_METER(listOf(UnitMinorCategory.ACCURACY)),
    DISPLAY(
        listOf(
            UnitMinorCategory.SC_E,
            UnitMinorCategory.SC_M,
        )
    ),
    SWITCH(
        listOf(
            UnitMinorCategory.ST_L,
            UnitMinorCategory.ST_R,
            UnitMinorCategory.SW_L,
            UnitMinorCategory.SW_B,
            UnitMinorCategory.SW_E6000_FOR_ASSIST,
            UnitMinorCategory.SPRINTER_SWITCH_L,
            UnitMinorCategory.SPRINTER_SWITCH_R,
            UnitMinorCategory.CHAR_UP,
            UnitMinorCategory.CHAR_DOWN,
        )
    ),
    /**
     * OTHER comes last and takes the remaining listed categories.
     */
    OTHER(
        listOf(
            UnitMinorCategory.EW,
            UnitMinorCategory.WIRELESS,
            UnitMinorCategory.RTC,
            UnitMinorCategory.BATTERY,
            UnitMinorCategory.CAN_ADAPTER,
            UnitMinorCategory.POWER_SWITCH,
        )
    );

    /**
     * The label is looked up in localization on each read rather than stored.
     */
    val label: String
        get() = when (this) {
            E_BIKE -> localization.m5EBike
            SHIFT -> localization.m5CategoryShift
            POWER_METER -> localization.unitUnitPowerMeter
            DISPLAY -> localization.commonsDisplay
            SWITCH -> localization.unitUnitSwitch
            OTHER -> localization.m5Other
        }
}
