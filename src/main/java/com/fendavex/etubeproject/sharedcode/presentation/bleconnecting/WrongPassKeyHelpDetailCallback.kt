/*
 * Wraps the presenter's help-detail handler as a no-argument function that the wrong-passkey
 * dialog can invoke.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

internal class WrongPassKeyHelpDetailCallback(private val presenter: BleConnectingPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.onDialogHelpDetailTapped()
    }
}
