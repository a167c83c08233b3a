package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * The wrapped function is only handed to launchFunction, and this class never calls it itself.
 */
class BleConnectingPresenterLaunchingCallback(val presenter: BleConnectingPresenter,
                                     val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.launchFunction(presenter, function)
    }
}
