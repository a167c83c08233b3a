package com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.item

import com.fendavex.etubeproject.sharedcode.localization

/**
 * The two teeth patterns a shift mode holds: the front chainrings (FC) and the rear cassette (CS).
 */
enum class ShiftModeTeethPatternEditItemType {
    FC,
    CS;

    val displayName: String
        get() = when (this) {
            FC -> localization.m9FC
            CS -> localization.m9CS
        }
}
