package com.fendavex.etubeproject.sharedcode.domain.model.customize.master

/**
 * How many gears one multi-shift operation may move; the value is the shift limit byte (0 for no
 * limit).
 */
enum class GearNumberLimit(val value: Byte) {
    NO_LIMIT(0x00),
    SECOND_GEARS(0x02),
    THIRD_GEARS(0x03),
    INVALID(0xFF.toByte());

    companion object {
        /**
         * Null and unknown values give INVALID.
         */
        fun fromValue(value: Byte?): GearNumberLimit = values().firstOrNull { it.value == value } ?: INVALID
    }
}
