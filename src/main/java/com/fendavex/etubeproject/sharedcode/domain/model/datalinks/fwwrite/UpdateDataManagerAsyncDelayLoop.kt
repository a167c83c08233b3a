package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import kotlinx.coroutines.delay

/**
 * Loop with delay to wait till the checksum wait list is empty
 */
internal suspend fun DcasXWriteParallel.updateDataManagerTimeout() {
    do {
        val activeTask = waitCheckSumDataList.isNotEmpty()

        // Sleep thread while waiting task active
        if (activeTask) {
            // Polls every 2 ms and never returns while the list stays non-empty.
            delay(2)
        } else {
            break
        }
    } while (true)
}
