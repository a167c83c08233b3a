package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * No arguments are taken. Each invoke forwards only the held presenter to lambda23.
 */
class BleConnectingPresenterLambda23(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.lambda23(presenter)
    }
}
