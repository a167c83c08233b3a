package com.fendavex.etubeproject.sharedcode.domain.model.customize.fh

import com.fendavex.etubeproject.sharedcode.localization

/**
 * Auto shift timing of a freehub, from low to high cadence; the value is the mode byte.
 */
enum class FHShiftingMode(val value: Byte) {
    AUTO1(0x01),
    AUTO2(0x02),
    AUTO3(0x03),
    INVALID(0xFF.toByte());

    val text: String
        get() = when (this) {
            AUTO1 -> localization.commonAutoOne
            AUTO2 -> localization.commonAutoTwo
            AUTO3 -> localization.commonAutoThree
            INVALID -> ""
        }

    val subTitle: String
        get() = when (this) {
            AUTO1 -> localization.fhAuto1Low
            AUTO2 -> localization.fhAuto2Mid
            AUTO3 -> localization.fhAuto3High
            INVALID -> ""
        }

    companion object {
        /**
         * Null and unknown values give INVALID.
         */
        fun fromValue(value: Byte?): FHShiftingMode = values().firstOrNull { it.value == value } ?: INVALID
    }
}
