package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import kotlinx.coroutines.delay

// Waits until no checksum data is pending or the connection is lost.
suspend fun PowerMeterWriter.pollWaitCheckSumDataList() {
    // The connection check ends the loop if a lost link leaves entries queued.
    while (isConnected && waitCheckSumDataList.size > 0) {
        delay(10)
    }
}
