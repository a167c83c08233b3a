package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * Assist character level of a basic mode profile; the value is the level the drive unit holds.
 */
enum class BasicModeAssistCharacterLevel(val value: Int) {
    LV1(1),
    LV2(2),
    LV3(3),
    LV4(4),
    LV5(5),
    LV6(6),
    LV7(7),
    LV8(8),
    LV9(9),
    LV10(10),
    LV11(11),
    LV12(12),
    LV13(13),
    LV14(14),
    LV15(15);

    companion object {
        fun fromValueOrNull(value: Int?): BasicModeAssistCharacterLevel? = values().firstOrNull { it.value == value }

        /**
         * The level at this slider index, held within the first and last level.
         */
        fun fromLevelIndex(index: Int): BasicModeAssistCharacterLevel = values()[index.coerceIn(0, values().lastIndex)]
    }
}
