package com.fendavex.etubeproject.sharedcode.utils

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

actual class CommonBroadcastChannel<E> actual constructor(capacity: Int) {

    val channel = BroadcastChannel<E>(capacity)

    actual fun close() {
        channel.close()
    }

    actual suspend fun send(value: E) = channel.send(value)

    /**
     * Returns false, without suspending, when the value cannot be accepted at once.
     */
    actual fun offer(value: E) = channel.trySend(value).isSuccess

    /**
     * A subscriber receives only values sent after it subscribes.
     */
    actual fun openSubscription(): ReceiveChannel<E> =
        channel.openSubscription()
}
