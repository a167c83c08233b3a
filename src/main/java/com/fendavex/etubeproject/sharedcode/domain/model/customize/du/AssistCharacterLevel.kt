package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * Assist character level of a profile mode; the value is the level the drive unit holds.
 */
enum class AssistCharacterLevel(val value: Int) {
    LV1(1),
    LV2(2),
    LV3(3),
    LV4(4),
    LV5(5),
    LV6(6),
    LV7(7),
    LV8(8),
    LV9(9),
    LV10(10);

    companion object {
        fun fromValueOrNull(value: Int?): AssistCharacterLevel? = values().firstOrNull { it.value == value }

        /**
         * The level at this slider index, held within the first and last level.
         */
        fun fromLevelIndex(index: Int): AssistCharacterLevel = values()[index.coerceIn(0, values().lastIndex)]
    }
}
