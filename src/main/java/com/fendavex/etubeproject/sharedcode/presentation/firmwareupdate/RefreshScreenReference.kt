package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

/**
 * Wraps refreshScreen as a () -> Unit for callback parameters.
 */
private class RefreshScreenReference(
    private val presenter: FirmwareUpdatePresenter
) : () -> Unit {
    override fun invoke() {
        presenter.refreshScreen()
    }
}
