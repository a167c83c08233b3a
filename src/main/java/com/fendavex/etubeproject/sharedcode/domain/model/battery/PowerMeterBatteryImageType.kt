package com.fendavex.etubeproject.sharedcode.domain.model.battery

import com.fendavex.etubeproject.sharedcode.localization

/**
 * パワーメーターのバッテリー残量画像（B1: 残量わずか ～ B5: 満充電・充電中）
 */
enum class PowerMeterBatteryImageType(val imageName: String) {
    B1("ic_battery_20"),
    B2("ic_battery_40"),
    B3("ic_battery_60"),
    B4("ic_battery_80"),
    B5("ic_battery_100");

    /**
     * Only the nearly empty level has a message; the others open no dialog.
     */
    val message: String
        get() = if (this == B1) localization.powerMeterFewCharged else ""

    companion object {
        /**
         * level is the remaining charge in percent; 101 stands for charging and shows B5.
         */
        fun fromBattery(level: Int): PowerMeterBatteryImageType = when {
            level <= 20 -> B1
            level <= 40 -> B2
            level <= 60 -> B3
            level <= 80 -> B4
            else -> B5
        }
    }
}
