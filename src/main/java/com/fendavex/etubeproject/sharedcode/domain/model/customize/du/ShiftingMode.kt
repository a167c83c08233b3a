package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.localization

/**
 * Shifting mode of the drive unit; the value is the mode byte the drive unit holds.
 */
enum class ShiftingMode(val value: Byte) {
    MANUAL(0x00),
    AUTO1(0x01),
    AUTO2(0x02);

    val text: String
        get() = when (this) {
            MANUAL -> localization.m7Manual
            AUTO1 -> localization.commonAutoOne
            AUTO2 -> localization.commonAutoTwo
        }

    fun isAuto(): Boolean = this != MANUAL

    companion object {
        fun fromValue(value: Byte?): ShiftingMode? = values().firstOrNull { it.value == value }
    }
}
