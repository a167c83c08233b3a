package com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting

/**
 * Gear position control of the RD (GearPositionControl Do not set:0 set:1). NONE means the RD has
 * no such control.
 */
enum class GearPositionControlType(val value: Int, val settingFileValue: String?) {
    OFF(0, "False"),
    ON(1, "True"),
    NONE(0xFF, null);

    fun isOn(): Boolean = this == ON

    /**
     * ON and OFF swap; NONE stays NONE.
     */
    fun toggle(): GearPositionControlType = when (this) {
        ON -> OFF
        OFF -> ON
        NONE -> NONE
    }

    companion object {
        val DEFAULT_VALUE = ON

        fun fromValue(value: Int?): GearPositionControlType? = values().firstOrNull { it.value == value }

        /**
         * "True" gives ON and "False" gives OFF; anything else gives NONE.
         */
        fun fromSettingFileValue(value: String): GearPositionControlType =
            values().firstOrNull { it.settingFileValue == value } ?: NONE
    }
}
