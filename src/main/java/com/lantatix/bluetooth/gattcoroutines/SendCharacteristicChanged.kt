/*
 * Queues a changed characteristic on the connection's characteristicChangedChannel. The call
 * suspends while the channel cannot take it.
 */
package com.lantatix.bluetooth.gattcoroutines

import com.fendavex.etubeproject.sharedcode.utils.CommonCharacteristic

internal suspend fun GattConnectionImpl.sendCharacteristicChanged(characteristic: CommonCharacteristic) {
    characteristicChangedChannel.send(characteristic)
}
