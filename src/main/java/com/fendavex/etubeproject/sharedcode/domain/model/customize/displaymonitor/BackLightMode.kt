package com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor

/**
 * Back light of the display (BackLight OFF:0 ON:1 Manual:2).
 */
enum class BackLightMode(val value: Byte) {
    OFF(0x00),
    ON(0x01),
    MANUAL(0x02),
    INVALID(0xFF.toByte());

    companion object {
        fun default(): BackLightMode = ON

        /**
         * Unknown values give INVALID.
         */
        fun fromValue(value: Byte): BackLightMode = values().firstOrNull { it.value == value } ?: INVALID
    }
}
