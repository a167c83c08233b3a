/*
 * Gives each row of the auto shift settings screens the cell type that draws it, plus a title and
 * a subtitle. Both texts are read from the shared localization on every access, so they follow the
 * current language.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * Rows of the auto shift settings screens. The seek bar labels its ends by ordinal (1 and 3 in
 * rpm, 2 and 10 easy/hard, 9 quick/stable), so keep the declaration order.
 */
enum class AutoShiftSettingItemType(val cellType: CellType) {
    AUTO_SHIFT_SETTING(CellType.TOGGLE),
    SHIFTING_TIMING(CellType.SEEK_BAR),
    START_MODE(CellType.SEEK_BAR),
    SHIFTING_TIMING_WITH_DESCRIPTION(CellType.SEEK_BAR),
    AUTO_SHIFT_WHILE_PEDALING(CellType.SWITCH),
    AUTO_FREE_SHIFT(CellType.SWITCH_WITH_SUBTITLE),
    /**
     * Description rows use a wrap-content cell, so their text can take several lines.
     */
    AUTO_FREE_SHIFT_WITH_DESCRIPTION(CellType.DESCRIPTION_WRAP_CONTENT),
    RIDE_SCENE(CellType.SLIDER_TOGGLE),
    SELF_LEARNING(CellType.SWITCH),
    CLIMBING_RESPONSE(CellType.SEEK_BAR),
    START_GEAR(CellType.SEEK_BAR),
    SHIFTING_ADVICE(CellType.SWITCH),
    AUTO_FREE_SHIFT_ON_DESCRIPTION(CellType.DESCRIPTION_WRAP_CONTENT),
    TIRE_CIRCUMFERENCE(CellType.EDIT),
    NUMBER_OF_TEETH_SELECTION(CellType.TEXT),
    NUMBER_OF_FRONT_GEAR_TEETH(CellType.TEXT),
    MAX_MUN_NUMBER_OF_STAGES(CellType.TEXT),
    /**
     * FH_SHIFTING_TIMING is a check cell, while AUTO_SHIFTING_TIMING below is a plain title cell,
     * though both show the same title.
     */
    FH_SHIFTING_TIMING(CellType.CHECK),
    AUTO_SHIFTING_TIMING(CellType.TITLE),
    ADJUST_TIMING(CellType.DESCRIPTION_WRAP_CONTENT_WITH_DIVIDER),
    ADAPTIVE_LEARNING(CellType.ARROW),
    /**
     * The two spacer rows only add space and have no text.
     */
    BLANK80(CellType.BLANK_80),
    BLANK_WITH_BORDER_20(CellType.BLANK_WITH_BORDER_20);

    val title: String
        get() = when (this) {
            AUTO_SHIFT_SETTING -> localization.m5AutoShift
            // Both shifting timing rows share one title, with a literal "{0}" appended here;
            // filling it is left to the caller. The other value titles, such as START_MODE, get
            // nothing appended here.
            SHIFTING_TIMING, SHIFTING_TIMING_WITH_DESCRIPTION -> localization.m7ShiftTiming + "{0}"
            START_MODE -> localization.m7StartModeWithValue
            AUTO_SHIFT_WHILE_PEDALING -> localization.m7AutoShiftWhilePedaling
            AUTO_FREE_SHIFT -> localization.m7AutoFreeShift
            AUTO_FREE_SHIFT_WITH_DESCRIPTION -> localization.m7AutoFreeShiftDetail
            RIDE_SCENE -> localization.m7RideScene
            SELF_LEARNING -> localization.m7SelfLearning
            CLIMBING_RESPONSE -> localization.m7ClimbingResponseWithValue
            START_GEAR -> localization.m7StartGearWithValue
            SHIFTING_ADVICE -> localization.commonsShiftingAdvice
            AUTO_FREE_SHIFT_ON_DESCRIPTION -> localization.m7AutoFreeShiftValidExplanation
            TIRE_CIRCUMFERENCE -> localization.fhTireCircumference
            NUMBER_OF_TEETH_SELECTION -> localization.fhNumberOfTeethSelection
            NUMBER_OF_FRONT_GEAR_TEETH -> localization.fhNumberOfFrontGearTeeth
            MAX_MUN_NUMBER_OF_STAGES -> localization.fhMaximumNumberOfStages
            // Both freehub timing rows show the same heading.
            FH_SHIFTING_TIMING, AUTO_SHIFTING_TIMING -> localization.fhShiftingTiming
            ADJUST_TIMING -> localization.fhAdjustTiming
            ADAPTIVE_LEARNING -> localization.fhAdaptiveLearning
            // Spacer rows give an empty title, so any caller that drops rows with empty titles
            // also drops these.
            BLANK80, BLANK_WITH_BORDER_20 -> ""
        }

    /**
     * Only AUTO_FREE_SHIFT has a subtitle, which matches its SWITCH_WITH_SUBTITLE cell. Every
     * other row gives an empty string.
     */
    val subtitle: String
        get() = when (this) {
            AUTO_FREE_SHIFT -> localization.m7AutoFreeShiftSubtitle
            else -> ""
        }
}
