/*
 * Starts a Default-dispatcher coroutine whose Deferred completes with false as soon as
 * clearCheckSumCnt reaches 1.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

// Polls until at least one checksum clear has been counted.
internal fun PowerMeterWriter.complementUpdateDataIsTimeout(): Deferred<Boolean> {
    return CoroutineScope(Dispatchers.Default).async<Boolean> {
        // There is no bound, so it polls every 10 ms until cancelled.
        while (clearCheckSumCnt < 1) {
            delay(10L)
        }
        return@async false
    }
}
