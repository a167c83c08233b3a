/*
 * Drains the firmware-update data channel and hands each event to onDataReceived, returning at
 * once when no channel exists.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.consumeEach

internal suspend fun DcasXWriteParallel.sendUpdateDataJob(miconType: MiconType) {
    val channel = this.dataLinksMain.receivedFWUpdateDataEvent ?: return
    // consumeEach cancels the channel when the loop ends or fails.
    channel.consumeEach { event ->
        this.onDataReceived(event)
        // Only DCAS_X pauses 1 ms after each event.
        if (miconType == MiconType.DCAS_X) {
            delay(1L)
        }
    }
}
