package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onBikeNotFoundAfterProgress later runs against this instance.
 */
class BikeNotFoundAfterProgressCallback(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    /**
     * Each call forwards to onBikeNotFoundAfterProgress; the captured manager never changes.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.onBikeNotFoundAfterProgress(bleConnectingManager)
    }
}
