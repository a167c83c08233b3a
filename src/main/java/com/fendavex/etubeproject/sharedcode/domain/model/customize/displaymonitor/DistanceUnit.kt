package com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor

/**
 * Distance unit of the display (DistanceUnit: km:0 mile:1).
 */
enum class DistanceUnit(val value: Byte) {
    KM(0x00),
    MILE(0x01),
    INVALID(0xFF.toByte());

    companion object {
        fun default(): DistanceUnit = KM

        /**
         * Unknown values give INVALID.
         */
        fun fromValue(value: Byte): DistanceUnit = values().firstOrNull { it.value == value } ?: INVALID
    }
}
