/*
 * Resumes the held coroutine with true, and because a continuation resumes only once, it should be
 * invoked at most once.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ShouldShowFunctionThresholdAgreeCallback(private val continuation: Continuation<Boolean>) : () -> Unit {
    override fun invoke() {
        continuation.resume(true)
    }
}
