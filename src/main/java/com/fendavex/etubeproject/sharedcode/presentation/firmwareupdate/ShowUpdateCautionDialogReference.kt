/*
 * Adapts the presenter's caution dialog display into a no-argument callback that can be passed on.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

internal class ShowUpdateCautionDialogReference(
    private val presenter: FirmwareUpdatePresenter
) : () -> Unit {
    override fun invoke() {
        presenter.showUpdateCautionDialog()
    }
}
