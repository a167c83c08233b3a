package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * The presenter is captured once, so repeated invokes all reach onDisallowRecoveryOk with it.
 */
class BleConnectingPresenterDisallowRecoveryOkCallback(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onDisallowRecoveryOk(presenter)
    }
}
