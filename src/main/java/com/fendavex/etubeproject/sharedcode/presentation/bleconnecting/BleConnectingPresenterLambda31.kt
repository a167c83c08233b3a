/*
 * The presenter is fixed when built, and every invoke forwards it to lambda31.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

class BleConnectingPresenterLambda31(val presenter: BleConnectingPresenter) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.lambda31(presenter)
    }
}
