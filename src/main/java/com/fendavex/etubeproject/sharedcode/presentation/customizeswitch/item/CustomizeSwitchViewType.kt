package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item

/**
 * The row layouts of the switch list; the adapter uses the ordinal as view type.
 */
enum class CustomizeSwitchViewType {
    SHIFT_LEFT,
    SHIFT_LEFT_4_SWITCHES,
    SHIFT_RIGHT,
    SHIFT_BOTH,
    SHIFT_POWER_SWITCH,
    ASSIST_SHIFT_LEFT,
    ASSIST_SHIFT_RIGHT,
    ASSIST_SHIFT_BOTH,
    SUSPENSION_CONTROLLABLE_SHIFT,
    SUSPENSION_CONTROL,
    OPTIONAL_SWITCH_BUTTON,
    BLANK_20,
    BLANK_52
}
