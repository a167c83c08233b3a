package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * No arguments are taken. Each invoke forwards only the held presenter to onFwMismatchUpdateCheckCancel.
 */
class BleConnectingPresenterFwMismatchUpdateCheckCancelCallback(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onFwMismatchUpdateCheckCancel(presenter)
    }
}
