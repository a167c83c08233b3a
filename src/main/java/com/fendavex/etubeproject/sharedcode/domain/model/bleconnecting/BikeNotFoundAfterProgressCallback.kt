package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so lambdaBody0 later runs against this instance.
 */
class BikeNotFoundAfterProgressCallback(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    /**
     * Each call forwards to lambdaBody0; the captured manager never changes.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.lambdaBody0(bleConnectingManager)
    }
}
