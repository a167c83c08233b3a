/*
 * Suspends the writer, polling every 10 ms, until clearCheckSumCnt reaches at least one, because
 * count never leaves zero.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import kotlinx.coroutines.delay

/**
 * ClearCheckSum を await する
 */
suspend fun MobilePceWriter.awaitClearCheckSum() {
    // チェックサムクリアの応答を待つ
    var count = 0
    while (clearCheckSumCnt < count + 1) {
        delay(10)
    }
}
