package com.fendavex.etubeproject.sharedcode.domain.model.bike

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.gpsManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * Connection state of a bike or power meter as the bike screens show it. Order matters: the home
 * screen keeps the current bike for CONNECTING and CONNECTED (ordinals 5 and 6).
 */
enum class BikeConnectionState {
    OFF,
    UNPAIRED,
    SEARCHING,
    DETECTED,
    TAP_CONNECT,
    CONNECTING,
    CONNECTED,
    BATTERYLESS;

    val label: String
        get() = when (this) {
            OFF -> localization.m3SearchOff
            UNPAIRED -> ""
            SEARCHING -> localization.m3Searching
            DETECTED, TAP_CONNECT -> localization.m3Detected
            CONNECTING -> localization.m2Connecting
            CONNECTED -> localization.m2Connected
            BATTERYLESS -> localization.m3Disconnected
        }

    /**
     * Text of the bike item's button: disconnect while linked, nothing otherwise.
     */
    val innerText: String?
        get() = when (this) {
            CONNECTED, BATTERYLESS -> localization.commonDisconnect
            CONNECTING -> localization.m2Connecting
            else -> null
        }

    val icon: CommonImage?
        get() = when (this) {
            BATTERYLESS -> CommonImage("ic_battery_disconnected")
            else -> null
        }

    val isConnected: Boolean
        get() = this == CONNECTED || this == BATTERYLESS

    val isConnecting: Boolean
        get() = this == CONNECTING

    companion object {
        fun isBleOrGpsDisabled(): Boolean = !bleManager.isBleEnabled || !gpsManager.isGpsEnabled

        /**
         * State of the bike list as a whole: the link in use, else searching.
         */
        fun forBikeList(): BikeConnectionState {
            if (isBleOrGpsDisabled()) return OFF
            return when (bleManager.state) {
                BleConnectionState.CONNECTED -> CONNECTED
                BleConnectionState.CONNECTING -> CONNECTING
                BleConnectionState.DISCONNECTED -> SEARCHING
            }
        }

        /**
         * logic: judge the link itself, so a bike with a live link counts as connected even while
         * BLE or GPS is reported off.
         */
        fun forBike(bike: MyBike, logic: Boolean = false): BikeConnectionState {
            val address = bike.bleDeviceAddress ?: return UNPAIRED
            if (!logic && isBleOrGpsDisabled()) return OFF
            return forAddress(address, bike.bleDetectedAt)
        }

        /**
         * isRegistered: the power meter belongs to a registered bike, so it has an address to
         * look for; an unregistered one without an address is UNPAIRED.
         */
        fun forPowerMeter(myBikeUnit: MyBikeUnit, isRegistered: Boolean = false): BikeConnectionState {
            val address = myBikeUnit.bleDeviceAddress ?: return UNPAIRED
            if (!isRegistered && isBleOrGpsDisabled()) return OFF
            return forAddress(address, myBikeUnit.bleDetectedAt)
        }

        private fun forAddress(address: String, detectedAt: Long?): BikeConnectionState {
            if (bleManager.connectedDeviceAddress == address) {
                return when (bleManager.state) {
                    BleConnectionState.CONNECTED -> CONNECTED
                    BleConnectionState.CONNECTING -> CONNECTING
                    BleConnectionState.DISCONNECTED -> SEARCHING
                }
            }
            val isDetected = detectedAt != null && CommonDate.nowUnix() - detectedAt < MyBike.BLE_DETECTED_MILLIS
            return when {
                !isDetected -> SEARCHING
                repository.isAutoBikeConnectionEnabled -> DETECTED
                else -> TAP_CONNECT
            }
        }
    }
}
