package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * No arguments are taken. Each invoke forwards only the held presenter to lambda28.
 */
class BleConnectingPresenterLambda28(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.lambda28(presenter)
    }
}
