package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * The presenter is captured once, so repeated invokes all reach lambda30 with it.
 */
class BleConnectingPresenterLambda30(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.lambda30(presenter)
    }
}
