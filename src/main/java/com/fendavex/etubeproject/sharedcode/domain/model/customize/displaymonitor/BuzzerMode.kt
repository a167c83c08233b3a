package com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor

/**
 * Beep of the display unit (Beep OFF:0 ON:1).
 */
enum class BuzzerMode(val value: Byte) {
    OFF(0x00),
    ON(0x01),
    INVALID(0xFF.toByte());

    companion object {
        fun default(): BuzzerMode = ON

        /**
         * Unknown values give INVALID.
         */
        fun fromValue(value: Byte): BuzzerMode = values().firstOrNull { it.value == value } ?: INVALID
    }
}
