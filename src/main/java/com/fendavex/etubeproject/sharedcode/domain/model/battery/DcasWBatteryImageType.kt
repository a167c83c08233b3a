package com.fendavex.etubeproject.sharedcode.domain.model.battery

import com.fendavex.etubeproject.sharedcode.localization

/**
 * DCAS-W スイッチのバッテリー状態画像。状態は無線設定値の 1 ビット（0: 電圧低下, 1: 十分）。
 */
enum class DcasWBatteryImageType(val imageName: String, val isBlinking: Boolean) {
    FILL("ic_battery_dcas_w_fill", false),
    LOW("ic_battery_dcas_w_low", true),
    NO_INFO("ic_battery_dcas_w_no_info", false);

    /**
     * Only a low battery has a message to show when tapped.
     */
    val message: String?
        get() = if (this == LOW) localization.m10DcasWBatteryLowVoltage else null

    companion object {
        fun fromBatteryState(state: Int): DcasWBatteryImageType = when (state) {
            0 -> LOW
            1 -> FILL
            else -> NO_INFO
        }
    }
}
