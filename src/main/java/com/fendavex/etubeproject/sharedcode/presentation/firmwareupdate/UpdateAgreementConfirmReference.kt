/*
 * A private callback that, when invoked, runs the presenter's handler for the caution dialog
 * update button.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

private class UpdateAgreementConfirmReference(
    private val presenter: FirmwareUpdatePresenter
) : () -> Unit {
    override fun invoke() {
        presenter.onCautionDialogUpdateButtonClicked()
    }
}
