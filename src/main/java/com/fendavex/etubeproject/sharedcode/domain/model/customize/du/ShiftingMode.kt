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

    /**
     * The next mode in MANUAL, AUTO1, AUTO2 order, leaving out AUTO2 when it is not used and MANUAL when there is no
     * manual start mode; after the last one it starts over.
     */
    fun toggle(isAuto2Used: Boolean, hasManualStartMode: Boolean): ShiftingMode {
        val modes = values().filter { (it != AUTO2 || isAuto2Used) && (it != MANUAL || hasManualStartMode) }
        return modes.getOrNull(modes.indexOf(this) + 1) ?: modes.first()
    }

    companion object {
        fun fromValue(value: Byte?): ShiftingMode? = values().firstOrNull { it.value == value }
    }
}
