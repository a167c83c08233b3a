package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.localization

/**
 * When assist output starts to fall near the speed limit; the value is the digit the drive unit
 * holds.
 */
enum class AssistCutOff(val value: Int) {
    NATURAL(0),
    MIDDLE(1),
    AGGRESSIVE(2);

    val text: String
        get() = when (this) {
            NATURAL -> localization.unitDUNatural
            MIDDLE -> localization.unitDUMiddle
            AGGRESSIVE -> localization.unitDUAggressive
        }

    companion object {
        fun fromValueOrNull(value: Int?): AssistCutOff? = values().firstOrNull { it.value == value }

        fun fromValueOrNull(value: Byte): AssistCutOff? = fromValueOrNull(value.toInt())

        /**
         * Unknown values give NATURAL.
         */
        fun fromValue(value: Int?): AssistCutOff = fromValueOrNull(value) ?: NATURAL

        /**
         * The level at this slider index, held within the first and last level.
         */
        fun fromLevelIndex(index: Int): AssistCutOff = values()[index.coerceIn(0, values().lastIndex)]
    }
}
