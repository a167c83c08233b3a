package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * Destination (market) setting of the drive unit; the value is the destination byte.
 */
enum class DestinationType(val value: Byte) {
    INIT(0x00),
    JP(0x01),
    EU(0x02),
    US(0x03),
    US_CLASS3(0x04),
    TW(0x05);

    companion object {
        /**
         * Null and unknown values give INIT.
         */
        fun fromValueOrDefault(value: Byte?): DestinationType = values().firstOrNull { it.value == value } ?: INIT
    }
}
