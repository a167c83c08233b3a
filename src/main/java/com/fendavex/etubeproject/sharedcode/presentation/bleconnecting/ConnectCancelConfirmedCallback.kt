package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * OK of the dialog that asks whether to stop connecting; the presenter cancels the connection.
 */
internal class ConnectCancelConfirmedCallback(private val presenter: BleConnectingPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.onCancel()
    }
}
