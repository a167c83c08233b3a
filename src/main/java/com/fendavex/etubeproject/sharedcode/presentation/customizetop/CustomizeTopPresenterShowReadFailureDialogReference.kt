/*
 * A suspending function object that hands the retry and back handlers to the presenter's
 * showReadFailureDialog.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// applyPreset のコールバック (showReadFailureDialog の参照)
internal class CustomizeTopPresenterShowReadFailureDialogReference(private val p: CustomizeTopPresenter) {

    suspend operator fun invoke(onRetry: () -> Unit, onBack: () -> Unit) {
        p.showReadFailureDialog(onRetry, onBack)
    }
}
