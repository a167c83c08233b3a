/*
 * Holds one presenter from construction, and every invoke passes it to lambda17.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

class BleConnectingPresenterLambda17(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.lambda17(presenter)
    }
}
