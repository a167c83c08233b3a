package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * The presenter is captured once, so repeated invokes all reach lambda19 with it.
 */
class BleConnectingPresenterLambda19(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.lambda19(presenter)
    }
}
