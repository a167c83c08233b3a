package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * The sections of the multi shift setting list. The first section has a heading only when the
 * unit has 2-step switches.
 */
enum class MultiShiftSettingSectionType(val cellType: CellType) {
    BLANK_0(CellType.BLANK_0),
    TWO_STEP_SHIFT_SECTION(CellType.TITLE),
    GEAR_NUMBER_LIMIT(CellType.TITLE);

    val title: String
        get() = when (this) {
            BLANK_0 -> ""
            TWO_STEP_SHIFT_SECTION -> localization.m7TwoStepShiftDescription
            GEAR_NUMBER_LIMIT -> localization.unitShiftGearNumberLimit
        }
}
