package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.utils.ManualResetEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach

/**
 * This is an awaiter operation: each received data item signals the event and is stored
 *
 */
private suspend fun DataLinksPce.awaitPceData(
    pceResetEvent: ManualResetEvent,
    data: Ref.ObjectRef<AbsSerialDataReceivedEventArgs?>,
    whenReceivedInvoker: Ref.ObjectRef<Job?>,
) {
    // consumeEach cancels the subscription when the loop ends, whether by closing, cancellation or
    // an exception.
    dataLinksMain.receivedDataEvent.openSubscription().consumeEach {
        pceResetEvent.set()

        // Only the most recent item is kept here.
        data.element = it

        // Cancel the pending job once data has been received
        whenReceivedInvoker.element?.cancel()
    }
}
