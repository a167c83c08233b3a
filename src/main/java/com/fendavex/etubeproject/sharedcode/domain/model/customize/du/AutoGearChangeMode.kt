package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * Automatic gear change of the drive unit; the value is the mode byte (0x00 off, 0x01 on).
 */
enum class AutoGearChangeMode(val value: Byte) {
    OFF(0x00),
    ON(0x01);

    fun toggle(): AutoGearChangeMode = if (this == ON) OFF else ON

    companion object {
        fun fromValue(value: Byte?): AutoGearChangeMode? = values().firstOrNull { it.value == value }
    }
}
