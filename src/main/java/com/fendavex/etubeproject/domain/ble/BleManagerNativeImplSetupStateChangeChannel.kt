/*
 * Watches a GATT connection's state changes, logs each one and calls the manager's disconnect
 * callback when the link drops.
 */
package com.fendavex.etubeproject.domain.ble

import android.bluetooth.BluetoothProfile
import com.lantatix.bluetooth.gattcoroutines.GattConnection
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.channels.consumeEach

internal suspend fun GattConnection.setupStateChangeChannel(manager: BleManagerNativeImpl) {

    // This suspends until the channel closes, so it needs its own coroutine.
    stateChangeChannel.consumeEach { event ->
        Log.debugLog("connection state changed: $event")
        // Only STATE_DISCONNECTED fires the callback; other states are only logged.
        if (event.newState == BluetoothProfile.STATE_DISCONNECTED) {
            // If disconnectEvent is null, the disconnect is not reported.
            manager.disconnectEvent?.invoke()
        }
    }
}
