package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * Zero-argument callback. Each call forwards the held presenter to onMoveUnsupportedOk.
 */
class BleConnectingPresenterMoveUnsupportedOkCallback(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onMoveUnsupportedOk(presenter)
    }
}
