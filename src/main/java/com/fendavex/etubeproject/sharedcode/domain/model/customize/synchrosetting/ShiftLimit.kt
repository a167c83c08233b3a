package com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting

/**
 * Front shift limit. The value is the shift interval byte the FD holds (0x00, 0x01 or 0x02);
 * INVALID stands for any other reading.
 */
enum class ShiftLimit(val value: Int, val label: String) {
    NORMAL(0x00, "Normal"),
    SLOW(0x01, "Slow"),
    VERY_SLOW(0x02, "Very slow"),
    INVALID(0xFF, "Invalid");

    companion object {
        val DEFAULT_VALUE = NORMAL

        /**
         * Null and unknown values give INVALID.
         */
        fun fromValue(value: Int?): ShiftLimit = values().firstOrNull { it.value == value } ?: INVALID
    }
}
