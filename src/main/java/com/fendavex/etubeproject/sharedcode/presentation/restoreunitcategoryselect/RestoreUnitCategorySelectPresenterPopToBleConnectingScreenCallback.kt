package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes the caller suspended while popping back to the BLE connecting screen.
internal fun RestoreUnitCategorySelectPresenterPopToBleConnectingScreenCallback(
    continuation: Continuation<Unit>
) {
    // Call at most once, because resuming the same continuation twice is an error.
    continuation.resume(Unit)
}
