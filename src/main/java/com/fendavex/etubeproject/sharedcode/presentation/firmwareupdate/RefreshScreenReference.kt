/*
 * Wraps the presenter's screen refresh as a no-argument function object.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

internal class RefreshScreenReference(
    private val presenter: FirmwareUpdatePresenter
) : () -> Unit {
    override fun invoke() {
        presenter.refreshScreen()
    }
}
