package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * Zero-argument callback. Each call forwards the held presenter to launchCompleteConnection.
 */
class BleConnectingPresenterCompleteConnectionCallback(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.launchCompleteConnection(presenter)
    }
}
