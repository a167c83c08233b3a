package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * Holds no presenter. The captured function is passed to lambda27 and is not called here.
 */
class BleConnectingPresenterLambda27(val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.lambda27(function)
    }
}
