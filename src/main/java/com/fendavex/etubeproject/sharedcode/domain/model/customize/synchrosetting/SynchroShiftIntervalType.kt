package com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting

import com.fendavex.etubeproject.sharedcode.localization

/**
 * Multi-shift gear shifting interval. The declaration order is the picker order: the picker leaves
 * out OFF, SUPER_FAST and INVALID, which therefore stand first or last.
 */
enum class SynchroShiftIntervalType(val value: Int) {
    OFF(0),
    MOST_SLOWLY(1),
    SLOWLY(2),
    NORMAL(3),
    FAST(4),
    VERY_FAST(5),
    SUPER_FAST(6),
    INVALID(0xFF);

    val title: String
        get() = when (this) {
            OFF -> localization.commonOff
            MOST_SLOWLY -> localization.commonsLumpShiftTimeVerySlow
            SLOWLY -> localization.commonsLumpShiftTimeSlow
            NORMAL -> localization.commonsLumpShiftTimeNormal
            FAST -> localization.commonsLumpShiftTimeFast
            VERY_FAST -> localization.commonsLumpShiftTimeVeryFast
            SUPER_FAST -> localization.commonsLumpShiftTimeSuperFast
            INVALID -> ""
        }

    companion object {
        /**
         * Null and unknown values give INVALID.
         */
        fun fromValue(value: Int?): SynchroShiftIntervalType = values().firstOrNull { it.value == value } ?: INVALID
    }
}
