package com.fendavex.etubeproject.sharedcode.utils

import kotlinx.coroutines.channels.Channel

actual class CommonChannel<E> {

    /**
     * No buffer, so send waits for a receiver and offer fails when none is waiting.
     */
    val channel = Channel<E>()

    actual fun close() {
        channel.close()
    }

    actual suspend fun send(value: E) = channel.send(value)

    actual fun offer(value: E) = channel.trySend(value).isSuccess

    actual suspend fun receive(): E = channel.receive()
}
