/*
 * A suspending function object whose invoke calls the presenter's showProgressDialog and passes
 * nothing else.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// applyPreset のコールバック (プログレスダイアログ表示)
internal class CustomizeTopPresenterShowProgressDialogReference(private val p: CustomizeTopPresenter) {

    suspend operator fun invoke() {
        p.showProgressDialog()
    }
}
