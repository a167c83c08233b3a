/*
 * Sends each notification event from a GATT connection to the shared bleManager's onNotify, in
 * arrival order.
 */
package com.fendavex.etubeproject.domain.ble

import com.lantatix.bluetooth.gattcoroutines.GattConnection
import com.fendavex.etubeproject.sharedcode.bleManager
import kotlinx.coroutines.channels.consumeEach

internal suspend fun GattConnection.setupNotifyChannel() {

    // consumeEach suspends until the channel closes and then cancels it, so the caller stays
    // blocked here for the connection's lifetime.
    notifyChannel.consumeEach { event ->
        bleManager.onNotify(event)
    }
}
