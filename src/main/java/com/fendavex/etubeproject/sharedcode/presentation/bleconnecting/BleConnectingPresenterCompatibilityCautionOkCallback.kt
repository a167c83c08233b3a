package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * The presenter is captured once, so repeated invokes all reach onCompatibilityCautionOk with it.
 */
class BleConnectingPresenterCompatibilityCautionOkCallback(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onCompatibilityCautionOk(presenter)
    }
}
