package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

class ConnectingProgressAnimationCallback(
    @JvmField val bleConnectingManager: BleConnectingManager,
    @JvmField val function: Function0<*>
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Passes the caller-supplied function, unchanged, to onConnectingProgressAnimationEnd together with the
        // manager.
        return BleConnectingManager.onConnectingProgressAnimationEnd(bleConnectingManager, function)
    }
}
