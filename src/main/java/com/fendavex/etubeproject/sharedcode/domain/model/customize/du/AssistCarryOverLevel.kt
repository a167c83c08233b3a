package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.localization

/**
 * How long assist carries on after pedaling stops; the value is the digit the drive unit holds.
 */
enum class AssistCarryOverLevel(val value: Int) {
    SHORT(0),
    MIDDLE(1),
    LONG(2);

    val text: String
        get() = when (this) {
            SHORT -> localization.unitDUShort
            MIDDLE -> localization.unitDUMiddle
            LONG -> localization.unitDULong
        }

    companion object {
        fun fromValueOrNull(value: Int?): AssistCarryOverLevel? = values().firstOrNull { it.value == value }

        /**
         * The level at this slider index, held within the first and last level.
         */
        fun fromLevelIndex(index: Int): AssistCarryOverLevel = values()[index.coerceIn(0, values().lastIndex)]

        /**
         * Label of the level with this value; unknown values read as SHORT.
         */
        fun getAssistCarryOverText(value: Int): String = (fromValueOrNull(value) ?: SHORT).text
    }
}
