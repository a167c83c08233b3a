/*
 * Invoking this private callback forwards to the presenter's handler for the caution dialog update
 * button.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

private class UpdateCautionConfirmReference(
    private val presenter: FirmwareUpdatePresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.onCautionDialogUpdateButtonClicked()
    }
}
