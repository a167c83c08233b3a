package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onAutoConnectProgressComplete later runs against this instance.
 */
class AutoConnectProgressCallback(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    /**
     * Each call forwards to onAutoConnectProgressComplete; the captured manager never changes.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.onAutoConnectProgressComplete(bleConnectingManager)
    }
}
