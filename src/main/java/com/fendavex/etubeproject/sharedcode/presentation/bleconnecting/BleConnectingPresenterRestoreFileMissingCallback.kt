package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

// Forwards the call to a lambda body held by the presenter.
public class BleConnectingPresenterRestoreFileMissingCallback(val presenter: BleConnectingPresenter) : () -> Any? {

    /**
     * Every call passes on the presenter given at construction.
     */
    override fun invoke(): Any? {
        return BleConnectingPresenter.onRestoreFileMissing(presenter)
    }
}
