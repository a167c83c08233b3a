/*
 * Suspends, polling every 2 ms, until clearCheckSumCnt reaches at least 2.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import kotlinx.coroutines.delay

internal suspend fun DcasXWriteParallel.complementUpdateDataWait() {
    while (true) {
        if (this.clearCheckSumCnt > 1) {
            return
        }
        delay(2L)
    }
}
