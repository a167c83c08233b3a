package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * The presenter is captured once, so repeated invokes all reach onFHLowBatteryReminderOk with it.
 */
class BleConnectingPresenterFHLowBatteryReminderOkCallback(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onFHLowBatteryReminderOk(presenter)
    }
}
