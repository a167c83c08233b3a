package com.fendavex.etubeproject.sharedcode.domain.model.customize.susswitch

/**
 * Front or rear suspension condition a suspension switch sets (CLIMB(FIRM):254 TRAIL(MEDIUM):128
 * DESCEND(OPEN):0).
 */
enum class SusSwitchFrontRearType(val value: Byte) {
    CLIMB(0xFE.toByte()),
    TRAIL(0x80.toByte()),
    DESCEND(0x00);

    companion object {
        /**
         * Any value other than climb or trail reads as DESCEND.
         */
        fun fromValue(value: Byte?): SusSwitchFrontRearType = values().firstOrNull { it.value == value } ?: DESCEND
    }
}
