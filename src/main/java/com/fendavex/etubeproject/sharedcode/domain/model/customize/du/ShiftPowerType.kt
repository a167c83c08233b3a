package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * Whether the rear shifting is mechanical or electric.
 */
enum class ShiftPowerType(val value: Byte) {
    MECHANICAL(0x00),
    ELECTRIC(0x02);

    companion object {
        val DEFAULT = ELECTRIC

        fun fromValue(value: Byte?): ShiftPowerType? = values().firstOrNull { it.value == value }
    }
}
