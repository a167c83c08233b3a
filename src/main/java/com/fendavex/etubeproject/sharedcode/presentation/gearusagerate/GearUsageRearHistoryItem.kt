/*
 * Immutable value holding one history row, with numeric and text percentages and flags; nothing
 * here keeps the flags or texts consistent with the numbers.
 */
package com.fendavex.etubeproject.sharedcode.presentation.gearusagerate

/**
 * As a data class, its equality, hashing and copy() cover all twelve properties.
 */
data class GearUsageRearHistoryItem(
    val gearTitle: String,
    val gearTeethName: String,
    val percentTopValue: Long,
    val percentLowValue: Long,
    val percentTotalTopValue: Long,
    val percentTotalLowValue: Long,
    val percentTopText: String,
    val percentLowText: String,
    val percentTotalText: String,
    val isZeroTopPercent: Boolean,
    val isZeroLowPercent: Boolean,
    val isReset: Boolean
)
