/*
 * Wraps an unbuffered rendezvous Channel. Send suspends until a receiver takes the value, and
 * offer succeeds only if a receiver is already waiting.
 */
package com.fendavex.etubeproject.sharedcode.utils

import kotlinx.coroutines.channels.Channel

class CommonChannel<E> {

    val channel = Channel<E>()

    fun close() {
        channel.close()
    }

    suspend fun send(value: E) = channel.send(value)

    fun offer(value: E) = channel.trySend(value).isSuccess

    suspend fun receive(): E = channel.receive()
}
