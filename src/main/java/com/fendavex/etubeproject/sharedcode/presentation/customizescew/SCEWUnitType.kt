package com.fendavex.etubeproject.sharedcode.presentation.customizescew

/**
 * Which unit the cycle computer customize screen sets: an SC-E or SC-M cycle computer, a wireless
 * unit, or the clock (RTC).
 */
enum class SCEWUnitType {
    SC_E,
    SC_M,
    WIRELESS,
    RTC
}
