/*
 * Wraps a raw Bluetooth profile connection-state integer so that printing it shows the matching
 * constant name instead of a bare number.
 */
package com.fendavex.etubeproject.domain.ble

import android.bluetooth.BluetoothProfile

/**
 * Any int is accepted as given; values outside the four profile state constants print a fixed
 * fallback label.
 */
class BluetoothProfileState(val state: Int) {
    override fun toString(): String {
        return when (state) {
            BluetoothProfile.STATE_DISCONNECTED -> {
                "STATE_DISCONNECTED"
            }
            BluetoothProfile.STATE_CONNECTING-> {
                "STATE_CONNECTING"
            }
            BluetoothProfile.STATE_CONNECTED -> {
                "STATE_CONNECTED"
            }
            BluetoothProfile.STATE_DISCONNECTING -> {
                "STATE_DISCONNECTING"
            }
            else -> {
                "エラー"
            }
        }
    }
}
