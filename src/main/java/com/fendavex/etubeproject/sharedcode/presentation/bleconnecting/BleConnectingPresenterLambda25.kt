package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * The presenter is captured once, so repeated invokes all reach lambda25 with it.
 */
class BleConnectingPresenterLambda25(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.lambda25(presenter)
    }
}
