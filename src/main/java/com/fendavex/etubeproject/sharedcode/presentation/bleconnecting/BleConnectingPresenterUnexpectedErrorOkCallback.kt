package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * The presenter is captured once, so repeated invokes all reach onUnexpectedErrorOk with it.
 */
class BleConnectingPresenterUnexpectedErrorOkCallback(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onUnexpectedErrorOk(presenter)
    }
}
