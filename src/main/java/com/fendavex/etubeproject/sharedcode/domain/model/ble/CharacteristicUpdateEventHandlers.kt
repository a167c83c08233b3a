/*
 * Matches incoming characteristic values against registered handlers: offer runs every handler's
 * predicate and signals each one that accepts, while receive suspends on a single handler's
 * channel until that signal or a timeout, then closes and unregisters it. A handler must be
 * registered before the value it waits for arrives.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class CharacteristicUpdateEventHandlers {

    private var handlers = mutableListOf<Handler>()

    fun offer(value: ByteArray) {
        handlers.forEach {
            val isSuccess = it.onReceive.invoke(value)
            println("CharacteristicUpdateEventHandlers:offer:isSuccess $isSuccess")
            if (isSuccess) {
                // The conflated channel holds one pending true, so repeated matches before receive
                // collapse into one result.
                it.channel.trySend(true)
            }
        }
    }

    suspend fun receive(
        handler: Handler,
        timeoutMillis: Long,
    ): Boolean? {
        val result = withTimeoutOrNull(timeoutMillis) {
            handler.channel.receive()
        }
        println("CharacteristicUpdateEventHandlers:receive:result $result")
        handler.channel.close()
        handlers.remove(handler)
        return result
    }

    fun register(handler: Handler) {
        handlers.add(handler)
    }

    class Handler(
        val onReceive: (ByteArray) -> Boolean,
    ) {
        val channel = Channel<Boolean>(Channel.CONFLATED)
    }
}
