package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CreatedDataItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits until the checksum for the sent data item has been received, then marks the result as successful.
internal fun PowerMeterWriter.checksumTimeoutSequence(sendData: CreatedDataItem, result: Ref.ObjectRef<CommunicationResult>): Job {
    // Runs in its own scope on Dispatchers.Default, apart from any caller's scope, so only the
    // returned Job can cancel it.
    return CoroutineScope(Dispatchers.Default).launch {
        while (!receiveCheckSumList.contains(sendData.dataIndex)) {
            delay(10L)
            manualResetEvent.waitOne(100L)
        }
        // Written only once the checksum is listed; readers before then see the earlier value.
        result.element = CommunicationResult.SUCCESS
    }
}
