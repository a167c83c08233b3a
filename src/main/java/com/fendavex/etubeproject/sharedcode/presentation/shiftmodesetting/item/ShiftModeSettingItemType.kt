package com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.item

/**
 * The kinds of row on the shift mode setting screen.
 */
enum class ShiftModeSettingItemType {
    SHIFT_LIMIT,
    GEAR_POSITION_CONTROL
}
