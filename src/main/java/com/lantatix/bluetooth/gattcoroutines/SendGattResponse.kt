/*
 * Pairs a result with its status code in a GattResponse and sends it on this channel.
 */
package com.lantatix.bluetooth.gattcoroutines

import kotlinx.coroutines.channels.SendChannel

internal suspend fun <E> SendChannel<GattConnectionImpl.GattResponse<E>>.sendGattResponse(result: E, status: Int) {
    this.send(GattConnectionImpl.GattResponse(result, status))
}
