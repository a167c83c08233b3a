/*
 * Lets coroutines wait until set is called. set raises the flag and closes the channel, which
 * wakes any waitOne suspended there, and reset arms a fresh channel.
 */
package com.fendavex.etubeproject.sharedcode.utils

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel

class ManualResetEvent {
    private var isCalled: Boolean = false
    private var channel: Channel<Unit> = Channel(Channel.UNLIMITED)

    fun reset() {
        isCalled = false
        channel = Channel(Channel.UNLIMITED)
    }

    fun set() {
        isCalled = true
        channel.close()
    }

    suspend fun waitOne(timeoutMillis: Long): Boolean {
        if (isCalled) {
            return true
        }
        // Nothing is ever sent, so only closing ends the wait; a timeout yields false.
        return withTimeoutOrNull(timeoutMillis) {
            channel.receiveCatching()
            true
        } ?: false
    }
}
