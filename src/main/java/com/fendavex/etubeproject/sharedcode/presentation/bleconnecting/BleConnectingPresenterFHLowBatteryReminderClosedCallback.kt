package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * Zero-argument callback. Each call forwards the held presenter to onFHLowBatteryReminderClosed.
 */
class BleConnectingPresenterFHLowBatteryReminderClosedCallback(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onFHLowBatteryReminderClosed(presenter)
    }
}
