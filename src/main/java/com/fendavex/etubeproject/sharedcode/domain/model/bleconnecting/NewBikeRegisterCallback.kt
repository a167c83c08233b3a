package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onNewBikeProgressComplete later runs against this instance.
 */
class NewBikeRegisterCallback(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    /**
     * Each call forwards to onNewBikeProgressComplete; the captured manager never changes.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.onNewBikeProgressComplete(bleConnectingManager)
    }
}
