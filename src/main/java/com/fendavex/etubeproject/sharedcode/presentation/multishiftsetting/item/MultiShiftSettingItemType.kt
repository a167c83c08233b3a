/*
 * Lists the rows of the multi shift setting screen, pairs each with the cell type that draws it,
 * and maps each to a localized title that is read again on every access.
 */
package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * The rows of the multi shift setting list. The three limit rows carry the gear number limit they
 * select; OTHER_SWITCH_MESSAGE's title is a format that takes the switch's model number.
 */
enum class MultiShiftSettingItemType(val cellType: CellType, val limit: GearNumberLimit? = null) {
    BLANK_20(CellType.BLANK_20),
    BLANK_50(CellType.BLANK_52),
    BLANK_WITH_BORDER_20(CellType.BLANK_WITH_BORDER_20),
    MULTI_SHIFT_SETTING(CellType.SWITCH),
    ONE_STEP_SHIFT_POINT(CellType.SWITCH),
    TWO_STEP_SHIFT_POINT(CellType.SWITCH),
    GEAR_SHIFTING_INTERVAL(CellType.TEXT),
    OTHER_SWITCH_MESSAGE(CellType.DESCRIPTION_WRAP_CONTENT),
    /**
     * The limit is set only on these three check rows; every other entry keeps the default null,
     * so code reading limit must handle null.
     */
    NO_LIMIT(CellType.CHECK, GearNumberLimit.NO_LIMIT),
    TWO_GEARS(CellType.CHECK, GearNumberLimit.SECOND_GEARS),
    THREE_GEARS(CellType.CHECK, GearNumberLimit.THIRD_GEARS);

    val title: String
        get() = when (this) {
            MULTI_SHIFT_SETTING -> localization.commonsMultiShiftMode
            ONE_STEP_SHIFT_POINT -> localization.m7FirstGear
            TWO_STEP_SHIFT_POINT -> localization.m7SecondGear
            GEAR_SHIFTING_INTERVAL -> localization.unitShiftInterval
            OTHER_SWITCH_MESSAGE -> localization.m7OtherSwitchMessage
            NO_LIMIT -> localization.commonsLumpShiftUnlimited
            TWO_GEARS -> localization.commonsLumpShiftLimit2
            THREE_GEARS -> localization.commonsLumpShiftLimit3
            // Spacer rows have no text. Because this when covers every entry with no else branch,
            // a new entry will not compile until it is given a title here.
            BLANK_20, BLANK_50, BLANK_WITH_BORDER_20 -> ""
        }
}
