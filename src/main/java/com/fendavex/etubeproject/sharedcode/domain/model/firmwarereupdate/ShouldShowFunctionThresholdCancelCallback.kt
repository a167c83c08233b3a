/*
 * Counterpart to the agree callback that resumes the held coroutine with false, so the waiting
 * caller receives false.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ShouldShowFunctionThresholdCancelCallback(private val continuation: Continuation<Boolean>) : () -> Unit {
    override fun invoke() {
        continuation.resume(false)
    }
}
