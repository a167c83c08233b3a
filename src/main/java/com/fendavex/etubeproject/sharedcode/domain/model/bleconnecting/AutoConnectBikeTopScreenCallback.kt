package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onAutoConnectBikeTopScreen later runs against this instance.
 */
class AutoConnectBikeTopScreenCallback(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    /**
     * Each call forwards to onAutoConnectBikeTopScreen; the captured manager never changes.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.onAutoConnectBikeTopScreen(bleConnectingManager)
    }
}
