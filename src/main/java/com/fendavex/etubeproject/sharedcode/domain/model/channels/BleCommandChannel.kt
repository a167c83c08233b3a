/*
 * Wraps a broadcast channel of received command events so several coroutines can each subscribe
 * and get the events sent after they subscribe.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.channels

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.CommandReceivedEventArgs
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

class BleCommandChannel {

    private val channel = BroadcastChannel<CommandReceivedEventArgs>(10000)

    suspend fun send(value: CommandReceivedEventArgs) {
        channel.send(value)
    }

    /**
     * Returns false instead of suspending when the 10000-event buffer is full or the channel is
     * closed.
     */
    fun offer(value: CommandReceivedEventArgs): Boolean = channel.trySend(value).isSuccess

    /**
     * Each call opens a new subscriber that only sees events sent after it opens.
     */
    fun openSubscription(): ReceiveChannel<CommandReceivedEventArgs> = channel.openSubscription()

    fun close() {
        channel.close()
    }
}
