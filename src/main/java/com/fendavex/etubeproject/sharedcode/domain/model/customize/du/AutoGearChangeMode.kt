package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.localization

/**
 * Automatic gear change of the drive unit; the value is the mode byte (0x00 off, 0x01 on).
 */
enum class AutoGearChangeMode(val value: Byte) {
    OFF(0x00),
    ON(0x01);

    val text: String
        get() = if (this == ON) localization.commonOn else localization.commonOff

    fun toggle(): AutoGearChangeMode = if (this == ON) OFF else ON

    companion object {
        fun fromValue(value: Byte?): AutoGearChangeMode? = values().firstOrNull { it.value == value }
    }
}
