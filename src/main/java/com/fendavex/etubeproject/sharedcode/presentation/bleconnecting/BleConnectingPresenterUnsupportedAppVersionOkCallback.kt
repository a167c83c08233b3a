package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * The presenter is captured once, so repeated invokes all reach onUnsupportedAppVersionOk with it.
 */
class BleConnectingPresenterUnsupportedAppVersionOkCallback(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onUnsupportedAppVersionOk(presenter)
    }
}
