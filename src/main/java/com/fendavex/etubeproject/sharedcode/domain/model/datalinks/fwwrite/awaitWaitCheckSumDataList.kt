/*
 * Suspends the writer, polling every 10 ms, until waitCheckSumDataList is empty, and returns at
 * once if it already is.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import kotlinx.coroutines.delay

/**
 * CheckSumを待っているリストがあれば待つ
 */
suspend fun MobilePceWriter.awaitWaitCheckSumDataList() {
    while (waitCheckSumDataList.isNotEmpty()) {
        delay(10)
    }
}
