package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * Assist start level; the value is the level the drive unit holds.
 */
enum class AssistStartLevel(val value: Int) {
    LV1(1),
    LV2(2),
    LV3(3),
    LV4(4),
    LV5(5);

    companion object {
        fun fromValueOrNull(value: Int?): AssistStartLevel? = values().firstOrNull { it.value == value }

        /**
         * Unknown values give LV1.
         */
        fun fromValue(value: Int?): AssistStartLevel = fromValueOrNull(value) ?: LV1

        /**
         * The level at this slider index, held within the first and last level.
         */
        fun fromLevelIndex(index: Int): AssistStartLevel = values()[index.coerceIn(0, values().lastIndex)]
    }
}
