package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * Form of the rear shifting: derailleur (exterior), internal hub (interior) or belt.
 */
enum class ShiftFormType(val value: Byte) {
    EXTERIOR(0x00),
    INTERIOR(0x01),
    BELT(0x02);

    companion object {
        val DEFAULT = EXTERIOR

        fun fromValue(value: Byte?): ShiftFormType? = values().firstOrNull { it.value == value }
    }
}
