package com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item

/**
 * Which teeth pattern a selector row offers: a front chainring or a rear cassette pattern.
 */
enum class ShiftModeTeethPatternSelectorItemType {
    FC_TEETH_PATTERN,
    CS_TEETH_PATTERN
}
