package com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor

/**
 * Display language (Language English:0 French:1 German:2 Dutch:3 Italian:4 Spanish:5).
 */
enum class DisplayLanguage(val value: Byte) {
    ENGLISH(0x00),
    FRENCH(0x01),
    GERMAN(0x02),
    DUTCH(0x03),
    ITALIAN(0x04),
    SPANISH(0x05),
    INVALID(0xFF.toByte());

    companion object {
        fun default(): DisplayLanguage = ENGLISH

        /**
         * Unknown values give INVALID.
         */
        fun fromValue(value: Byte): DisplayLanguage = values().firstOrNull { it.value == value } ?: INVALID
    }
}
