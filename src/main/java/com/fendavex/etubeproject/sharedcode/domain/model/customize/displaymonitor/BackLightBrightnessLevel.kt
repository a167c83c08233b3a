package com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor

/**
 * Back light brightness (BackLightBrightness Level1:20 Level2:40 Level3:60 Level4:80 Level5:100).
 */
enum class BackLightBrightnessLevel(val value: Short) {
    LEVEL1(20),
    LEVEL2(40),
    LEVEL3(60),
    LEVEL4(80),
    LEVEL5(100),
    INVALID(0xFF);

    companion object {
        fun default(): BackLightBrightnessLevel = LEVEL3

        /**
         * Unknown values give INVALID.
         */
        fun fromValue(value: Short): BackLightBrightnessLevel = values().firstOrNull { it.value == value } ?: INVALID
    }
}
