package com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize

/**
 * Maximum gear count of a motor unit; the value is the gear count itself.
 */
enum class MaxShiftCount(val value: Int) {
    G5(5),
    G8(8),
    G11(11),
    INVALID(0xFF);

    /** The gear count as lists and pickers show it, e.g. "8 gear(s)". */
    val patternName: String
        get() = localize(localization.commonsShiftCountPlural, value)

    companion object {
        val DEFAULT_VALUE = G8

        /**
         * Null and unknown counts give INVALID.
         */
        fun fromValue(value: Int?): MaxShiftCount = values().firstOrNull { it.value == value } ?: INVALID

        fun fromValue(value: Byte): MaxShiftCount = fromValue(value.toInt())
    }
}
