package com.fendavex.etubeproject.sharedcode.domain.model.battery

/**
 * 端末バッテリーの充電状態（Android の BatteryManager.EXTRA_STATUS の値）
 */
enum class BatteryStatus(val value: Int) {
    UNKNOWN(1),
    CHARGING(2),
    DISCHARGING(3),
    NOT_CHARGING(4),
    FULL(5);

    companion object {
        /**
         * An unknown value, such as -1 when no battery intent was received, gives UNKNOWN.
         */
        fun fromValue(value: Int): BatteryStatus = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
