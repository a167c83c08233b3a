package com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor

/**
 * Font color of the display (FontColor FontColorBlack:1 FontColorWhite:0).
 */
enum class DisplayFontColor(val value: Byte) {
    WHITE(0x00),
    BLACK(0x01),
    INVALID(0xFF.toByte());

    companion object {
        fun default(): DisplayFontColor = WHITE

        /**
         * Unknown values give INVALID.
         */
        fun fromValue(value: Byte): DisplayFontColor = values().firstOrNull { it.value == value } ?: INVALID
    }
}
