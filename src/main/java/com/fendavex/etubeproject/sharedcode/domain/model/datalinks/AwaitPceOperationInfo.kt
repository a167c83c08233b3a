package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.utils.ManualResetEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach

/**
 *
 * This is an awaiter operation: each received data item signals the event and is stored
 *
 */
private suspend fun DataLinksPce.awaitOperationInfo(
    operationInfoResetEvent: ManualResetEvent,
    operationInfo: Ref.ObjectRef<AbsSerialDataReceivedEventArgs?>,
    whenReceivedInvoker: Ref.ObjectRef<Job?>,
) {

    // Sees only items sent after subscribing, and suspends until the channel closes or this
    // coroutine is cancelled.
    dataLinksMain.receivedDataEvent.openSubscription().consumeEach {
        operationInfoResetEvent.set()
        // Each later item overwrites the stored one.
        operationInfo.element  = it

        // Cancel the pending job once data has been received
        whenReceivedInvoker.element?.cancel()
    }
}
