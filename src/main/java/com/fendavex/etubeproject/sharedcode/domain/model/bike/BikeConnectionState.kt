package com.fendavex.etubeproject.sharedcode.domain.model.bike

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.gpsManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * 自転車（またはパワーメーター）との接続状態。序数 5, 6 が接続中・接続済み。
 */
enum class BikeConnectionState {
    // Bluetooth か位置情報がオフ
    OFF,
    // BLE のユニットが登録されていない
    UNPAIRED,
    // バッテリーがない
    BATTERYLESS,
    // 探している
    SEARCHING,
    // 見つかった
    DETECTED,
    CONNECTING,
    CONNECTED,
    // 見つかった（タップで接続）
    TAP_CONNECT;

    val label: String
        get() = when (this) {
            OFF -> localization.m3SearchOff
            UNPAIRED -> localization.m3Disconnected
            BATTERYLESS -> localization.commonsErrorBattery
            SEARCHING -> localization.m3Searching
            DETECTED, TAP_CONNECT -> localization.m3Detected
            CONNECTING -> localization.commonConnecting
            CONNECTED -> localization.commonConnected
        }

    /**
     * Text of the connect button in the bike list; null where the button shows no text.
     */
    val innerText: String?
        get() = when (this) {
            TAP_CONNECT -> localization.m1TapToConnect
            CONNECTING -> localization.commonConnecting
            CONNECTED -> localization.commonConnected
            else -> null
        }

    val icon: CommonImage?
        get() = if (this == BATTERYLESS) CommonImage("error_battery") else null

    val isConnected: Boolean
        get() = this == CONNECTED

    @JvmName("isConnectedCall")
    fun isConnected(): Boolean = isConnected

    val isConnecting: Boolean
        get() = this == CONNECTING

    val isUnconnected: Boolean
        get() = this != CONNECTING && this != CONNECTED

    companion object {
        fun isBleOrGpsDisabled(): Boolean = !bleManager.isBleEnabled || !gpsManager.isGpsEnabled

        /**
         * State of a bike: a bike without a BLE unit is UNPAIRED; otherwise connected or being
         * connected through its address, found by the scan (TAP_CONNECT in the bike list, where
         * logic is true), or still being searched for.
         */
        fun forBike(bike: MyBike, logic: Boolean = false): BikeConnectionState =
            forDevice(bike.bleDeviceAddress, bike.isBleDetected(), logic)

        /**
         * State of a power meter; isRegistered marks a power meter shown in the bike list.
         */
        fun forPowerMeter(myBikeUnit: MyBikeUnit, isRegistered: Boolean = false): BikeConnectionState =
            forDevice(myBikeUnit.bleDeviceAddress, myBikeUnit.isBleDetected, isRegistered)

        /**
         * State shown above the bike list: any connection, otherwise searching.
         */
        fun forBikeList(): BikeConnectionState = when {
            isBleOrGpsDisabled() -> OFF
            bleManager.isConnected -> CONNECTED
            repository.isConnectionTaskRunning -> CONNECTING
            else -> SEARCHING
        }

        private fun forDevice(address: String?, isDetected: Boolean, isListItem: Boolean): BikeConnectionState {
            if (address.isNullOrEmpty()) return UNPAIRED
            if (isBleOrGpsDisabled()) return OFF
            if (bleManager.connectedDeviceAddress == address) {
                return if (bleManager.isConnected) CONNECTED else CONNECTING
            }
            if (isDetected) return if (isListItem) TAP_CONNECT else DETECTED
            return SEARCHING
        }
    }
}
