/*
 * Wraps a continuation in a lambda that resumes it with Unit, bridging completion callbacks into
 * suspend code.
 */
package com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal fun popToBleConnectingScreenCallback(continuation: Continuation<Unit>): () -> Unit =
    { continuation.resume(Unit) }
