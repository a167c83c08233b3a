/*
 * Wraps callback-based dialog closing in suspend functions, resuming the caller when the view
 * invokes the completion.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun BleConnectingView.closeDialog(result: BikeConnectingResult) {

  // Calling completion twice throws IllegalStateException, and never calling it leaves the caller
  // suspended.
  suspendCoroutine { continuation ->
    closeDialogSuspending(
        result = result,
        completion = {
      continuation.resume(Unit)
    }
    )
  }
}

suspend fun BleConnectingView.closeRestorationCompleteDialog() {
  // Same pattern, with no result passed.
  suspendCoroutine { continuation ->
    closeRestorationCompleteDialogSuspending(
        completion = {
      continuation.resume(Unit)
    }
    )
  }
}
