/*
 * Adapts the presenter's cancel action into a no-argument function for the wrong-passkey dialog.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

internal class WrongPassKeyCancelCallback(private val presenter: BleConnectingPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.onCancel()
    }
}
