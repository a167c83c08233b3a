/*
 * Queues byte arrays in send order for a receiver; with an unlimited buffer, send and offer never
 * wait.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.channels

import kotlinx.coroutines.channels.Channel

class ByteArrayChannel {

    private var channel = Channel<ByteArray>(Channel.UNLIMITED);

    suspend fun send(value: ByteArray) {
        channel.send(value)
    }

    /**
     * Suspends until an array is queued.
     */
    suspend fun receive() = channel.receive()

    fun offer(value: ByteArray): Boolean = channel.trySend(value).isSuccess

    fun close() {
        channel.close()
    }
}
