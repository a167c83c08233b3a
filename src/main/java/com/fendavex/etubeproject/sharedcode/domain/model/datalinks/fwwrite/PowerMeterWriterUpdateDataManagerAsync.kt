/*
 * Starts a Default-dispatcher coroutine that completes once receiveCheckSumList holds the block
 * index derived from sendDataIndex.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun PowerMeterWriter.updateDataManagerAsync(): Job {
    return CoroutineScope(Dispatchers.Default).launch {
        // Checksums are tracked per block of 64 data items.
        val i = (sendDataIndex / 64) - 1
        // For example, sendDataIndex 128 gives block 1, and values below 64 give -1.
        while (!receiveCheckSumList.contains(i)) {
            delay(10L)
        }
    }
}
