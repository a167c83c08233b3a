package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * The presenter is captured once, so repeated invokes all reach goToBikeTopAfterConnect with it.
 */
class BleConnectingPresenterBikeTopCallback(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.goToBikeTopAfterConnect(presenter)
    }
}
