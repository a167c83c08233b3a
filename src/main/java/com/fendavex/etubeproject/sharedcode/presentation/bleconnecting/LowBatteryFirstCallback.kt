package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * OK of the FH low battery reminder dialog (the battery is charged enough): connecting goes on with
 * the recognized units confirmer.
 */
internal class LowBatteryFirstCallback(private val presenter: BleConnectingPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.startRecognizedUnitConfirmer(presenter)
    }
}
