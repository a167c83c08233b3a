package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * No arguments are taken. Each invoke forwards only the held presenter to lambda2.
 */
class BleConnectingPresenterLambda2(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.lambda2(presenter)
    }
}
