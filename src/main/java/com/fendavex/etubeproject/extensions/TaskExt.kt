/*
 * Wraps an ML Kit barcode-scanning Task in a suspend function that resumes with the detected
 * barcodes once the task completes.
 */
package com.fendavex.etubeproject.extensions

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/* -------------------------------------------------- */
/// region Task Execution
/* -------------------------------------------------- */

suspend fun Task<MutableList<Barcode>>.execute() : List<Barcode> = suspendCoroutine { continuation ->
    addOnSuccessListener { result ->
        continuation.resume(result)
    }
    addOnFailureListener {
        // Failure resumes with an empty list, so callers cannot tell it apart from finding no
        // barcodes.
        continuation.resume(emptyList<Barcode>())
    }
}
// endregion
