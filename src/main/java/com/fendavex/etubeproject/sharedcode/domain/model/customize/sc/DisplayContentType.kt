/*
 * Each constant carries one bit of a Long mask through BitsHaving. toSet wraps that single bit in
 * DisplayContents, and title gives the localized label, which is empty for NONE.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.sc

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.utils.BitsHaving

/**
 * Selectable display contents of a cycle computer, one bit each in the display contents byte.
 */
enum class DisplayContentType(override val bits: Long) : BitsHaving {
    /**
     * NONE has no bit, so its toSet passes 0.
     */
    NONE(0),
    TRIP_TIME(1L shl 0),
    AVG_SPD(1L shl 1),
    MAX_SPD(1L shl 2),
    RANGE(1L shl 3),
    CADENCE(1L shl 4),
    NOW_TIME(1L shl 5);

    val title: String
        get() = when (this) {
            NONE -> ""
            TRIP_TIME -> localization.commonsDrivingTime
            AVG_SPD -> localization.commonsAverageVelocity
            MAX_SPD -> localization.commonsMaximumVelocity
            RANGE -> localization.unitSCEWRangeOverview
            CADENCE -> localization.commonsCadence
            NOW_TIME -> localization.customizeDisplayNowTime
        }

    fun toSet(): DisplayContents = DisplayContents(bits)
}
