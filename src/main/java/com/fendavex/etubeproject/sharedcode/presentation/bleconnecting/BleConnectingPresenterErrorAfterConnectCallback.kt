package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * Zero-argument callback. Each call forwards the held presenter to launchErrorAfterBikeConnect.
 */
class BleConnectingPresenterErrorAfterConnectCallback(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.launchErrorAfterBikeConnect(presenter)
    }
}
