/*
 * Callers append with Enque and query by sending DequeOrNull, CountQueue or GetByteLengthQueue
 * carrying a CompletableDeferred, then awaiting it; the actor handles messages one at a time in
 * the order they were sent.
 */
package com.fendavex.etubeproject.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

// Serializes all access to a FIFO queue of byte arrays through a single actor coroutine.
fun CoroutineScope.byteArrayQueueActor(): SendChannel<ByteArrayQueueMsg> = actor<ByteArrayQueueMsg> {
    // Only this coroutine touches the list, so it needs no lock.
    val queue = mutableListOf<ByteArray>()
    for (msg in channel) {
        when (msg) {
            is Enque -> {
                queue.add(msg.byteArray)
            }
            is DequeOrNull -> {
                if (queue.isEmpty()) {
                    msg.response.complete(null)
                } else {
                    // Removing index 0 returns the oldest array: after enqueuing A then B, a
                    // dequeue yields A.
                    msg.response.complete(queue.removeAt(0))
                }
            }
            is CountQueue -> {
                msg.response.complete(queue.size)
            }

            is GetByteLengthQueue -> {
                var byteSize = 0

                queue.forEach { byteArray ->
                    byteSize += byteArray.size
                }

                msg.response.complete(byteSize)
            }
        }
    }
}
