package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * Zero-argument callback. Each call forwards the held presenter to lambda0.
 */
class BleConnectingPresenterLambda0(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.lambda0(presenter)
    }
}
