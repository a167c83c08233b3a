package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * No arguments are taken. Each invoke forwards only the held presenter to lambda15.
 */
class BleConnectingPresenterLambda15(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.lambda15(presenter)
    }
}
