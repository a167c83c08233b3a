/*
 * Starts a Default-dispatcher coroutine that relays firmware-update events from dataLinksMain's
 * channel to onReceivedDataEvent, one at a time in arrival order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

// Forwards every received firmware update event to the writer until the channel is closed.
internal fun PowerMeterWriter.sendFirmwareJob(): Job {
    return CoroutineScope(Dispatchers.Default).launch {
        val receivedFWUpdateDataEvent: Channel<AbsSerialDataReceivedEventArgs>? = dataLinksMain.receivedFWUpdateDataEvent
        // With no channel, the job completes at once.
        if (receivedFWUpdateDataEvent == null) {
            return@launch
        }
        // consumeEach cancels the channel when the loop ends or fails.
        receivedFWUpdateDataEvent.consumeEach {
            onReceivedDataEvent(it)
        }
    }
}
