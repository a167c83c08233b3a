/*
 * Gives each row of the customize list the cell type that draws it, an optional maxLength and a
 * localized title; only the two EDIT rows set maxLength, and every other row leaves it null.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizescew.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * The rows of the cycle computer, wireless unit and clock customize list. maxLength limits what an
 * edit row takes.
 */
enum class CustomizeSCEWItemType(val cellType: CellType, val maxLength: Int? = null) {
    BACK_LIGHT(CellType.ARROW),
    BACK_LIGHT_BRIGHTNESS(CellType.ARROW),
    FONT_COLOR(CellType.TOGGLE),
    DISTANCE_UNIT(CellType.TOGGLE),
    LANGUAGE(CellType.ARROW),
    BEEP(CellType.SWITCH),
    DISPLAY_TIME(CellType.ARROW),
    DISPLAY_CONTENTS(CellType.ARROW),
    DISPLAY_CONTENTS_ADVANCE(CellType.ARROW),
    WIRELESS_MODE(CellType.TEXT),
    /**
     * NAME takes a maxLength of 8 and PASSKEY_CHANGE a maxLength of 6.
     */
    NAME(CellType.EDIT, 8),
    NAME_DESCRIPTION(CellType.DESCRIPTION),
    PASSKEY_CURRENT(CellType.TEXT),
    PASSKEY_CHANGE(CellType.EDIT, 6),
    PASSKEY_DESCRIPTION(CellType.DESCRIPTION),
    STEPS_INTERACTIVE(CellType.ARROW),
    AUTO_TIME(CellType.SWITCH),
    MANUAL_TIME(CellType.TEXT);

    /**
     * Computed on each read; the when has no else branch and must name every row, so adding a row
     * also requires adding its title here.
     */
    val title: String
        get() = when (this) {
            BACK_LIGHT -> localization.unitSCEWBacklight
            BACK_LIGHT_BRIGHTNESS -> localization.commonsBackLightBrightness
            FONT_COLOR -> localization.unitSCEWFont
            DISTANCE_UNIT -> localization.commonsDistanceUnit
            LANGUAGE -> localization.commonsLanguage
            BEEP -> localization.commonsBeep
            DISPLAY_TIME -> localization.commonsDisplayTime
            DISPLAY_CONTENTS -> localization.unitSCEWDisplaySwitchover
            DISPLAY_CONTENTS_ADVANCE -> localization.commonsDisplayContentsCustomize
            // WIRELESS_MODE uses the same string as the WIRELESS section header, as NAME and
            // STEPS_INTERACTIVE do with the NAME and STEPS_SETTING sections.
            WIRELESS_MODE -> localization.unitSCEWWirelessCommunication
            NAME -> localization.m7Name
            NAME_DESCRIPTION -> localization.m7NameDescription
            PASSKEY_CURRENT -> localization.m2CurrentPasskey
            PASSKEY_CHANGE -> localization.m2NewPasskey
            PASSKEY_DESCRIPTION -> localization.m7PasskeyDescription
            STEPS_INTERACTIVE -> localization.m7StepsOperation
            AUTO_TIME -> localization.unitSCEWAutoTimeSetting
            MANUAL_TIME -> localization.unitSCEWManualTimeSetting
        }
}
