/*
 * Wraps a kotlinx BroadcastChannel so that each value sent reaches every subscription that is open
 * at the time of the send.
 */
package com.fendavex.etubeproject.sharedcode.utils

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

class CommonBroadcastChannel<E> constructor(capacity: Int) {

    val channel = BroadcastChannel<E>(capacity)

    fun close() {
        channel.close()
    }

    suspend fun send(value: E) = channel.send(value)

    /**
     * Returns false instead of suspending when the value cannot be taken.
     */
    fun offer(value: E) = channel.trySend(value).isSuccess

    fun openSubscription(): ReceiveChannel<E> =
        channel.openSubscription()
}
