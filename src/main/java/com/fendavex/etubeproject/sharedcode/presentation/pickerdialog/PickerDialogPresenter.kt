/*
 * Maps cancel and OK taps to view calls; OK wraps the chosen position.
 */
package com.fendavex.etubeproject.sharedcode.presentation.pickerdialog

class PickerDialogPresenter(val view: PickerDialogView) {
    fun onCancelButtonTapped() {
        view.cancel()
    }

    fun onOkButtonTapped(position: Int) {
        view.finish(PickerDialogResult(position))
    }
}
