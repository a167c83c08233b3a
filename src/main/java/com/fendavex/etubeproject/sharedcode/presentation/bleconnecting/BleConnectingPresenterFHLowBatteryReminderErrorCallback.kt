package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * No arguments are taken. Each invoke forwards only the held presenter to onFHLowBatteryReminderClosedForError.
 */
class BleConnectingPresenterFHLowBatteryReminderErrorCallback(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onFHLowBatteryReminderClosedForError(presenter)
    }
}
