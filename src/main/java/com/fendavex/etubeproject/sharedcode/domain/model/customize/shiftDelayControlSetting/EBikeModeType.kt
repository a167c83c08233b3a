package com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting

/**
 * E-bike mode switch of the RD (shift delay control). The value is the switch byte: 0x00 off,
 * 0x01 on.
 */
enum class EBikeModeType(val value: Int, val settingFileValue: String) {
    OFF(0x00, "OFF"),
    ON(0x01, "ON"),
    INVALID(0xFF, "INVALID");

    val isOn: Boolean
        get() = this == ON

    /**
     * ON and OFF swap; INVALID stays INVALID.
     */
    fun toggle(): EBikeModeType = when (this) {
        ON -> OFF
        OFF -> ON
        INVALID -> INVALID
    }

    companion object {
        /**
         * Null and unknown values give INVALID.
         */
        fun fromValue(value: Int?): EBikeModeType = values().firstOrNull { it.value == value } ?: INVALID
    }
}
