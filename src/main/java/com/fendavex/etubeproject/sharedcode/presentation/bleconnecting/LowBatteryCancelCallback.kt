package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * The FH low battery reminder dialog closed on an error (the bike was disconnected): handled like a
 * BLE disconnect.
 */
internal class LowBatteryCancelCallback(private val presenter: BleConnectingPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.showFHLowBatteryReminderDialogCallback()
    }
}
