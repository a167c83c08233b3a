/*
 * The presenter is fixed when built, and every invoke forwards it to lambda32.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

class BleConnectingPresenterLambda32(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.lambda32(presenter)
    }
}
