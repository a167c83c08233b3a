/*
 * Forwards OK taps to the view's finish and cancel taps to its cancel.
 */
package com.fendavex.etubeproject.sharedcode.presentation.contentdiscardingconfirmationdialog

class ContentDiscardingConfirmationDialogPresenter(val view: ContentDiscardingConfirmationDialogView) {
    fun onOkButtonTapped() {
        view.finish()
    }

    fun onCancelButtonTapped() {
        view.cancel()
    }
}
