package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * Close button of the FH low battery reminder dialog (charge later): the connection is cancelled
 * and the home screen opens.
 */
internal class LowBatteryLaterCallback(private val presenter: BleConnectingPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.cancelRecognizedUnitConfirmer(presenter)
    }
}
