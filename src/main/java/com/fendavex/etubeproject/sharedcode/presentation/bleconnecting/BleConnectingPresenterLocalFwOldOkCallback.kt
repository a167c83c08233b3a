package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * Zero-argument callback. Each call forwards the held presenter to onLocalFwOldOk.
 */
class BleConnectingPresenterLocalFwOldOkCallback(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onLocalFwOldOk(presenter)
    }
}
