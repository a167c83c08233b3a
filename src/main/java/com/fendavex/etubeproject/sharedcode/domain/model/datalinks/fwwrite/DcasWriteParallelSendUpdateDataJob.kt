/*
 * Reads every firmware-update data event from the shared channel and hands each to onDataReceived,
 * in arrival order, until the channel closes.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs
import kotlinx.coroutines.channels.consume

internal suspend fun DcasWriteParallel.sendUpdateDataJob() {
    // When the channel is null, nothing is read; consume cancels it once the loop ends or throws.
    dataLinksMain.receivedFWUpdateDataEvent?.consume {
        for (argvs: AbsSerialDataReceivedEventArgs in this) {
            onDataReceived(argvs)
        }
    }
}
