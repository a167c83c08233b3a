package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * The presenter is captured once, so repeated invokes all reach onAutoZeroOffsetUnreadable with it.
 */
class BleConnectingPresenterAutoZeroOffsetUnreadableCallback(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onAutoZeroOffsetUnreadable(presenter)
    }
}
