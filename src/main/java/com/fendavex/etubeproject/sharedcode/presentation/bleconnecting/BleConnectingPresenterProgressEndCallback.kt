package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

/**
 * Holds no presenter. The captured function is passed to onProgressAnimationEnd and is not called here.
 */
class BleConnectingPresenterProgressEndCallback(val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onProgressAnimationEnd(function)
    }
}
