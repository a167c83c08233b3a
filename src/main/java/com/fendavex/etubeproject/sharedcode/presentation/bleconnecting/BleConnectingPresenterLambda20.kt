package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * The wrapped function is only handed to lambda20, and this class never calls it itself.
 */
class BleConnectingPresenterLambda20(val presenter: BleConnectingPresenter,
                                     val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.lambda20(presenter, function)
    }
}
