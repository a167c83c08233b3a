package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so lambdaBody18 later runs against this instance.
 */
class AutoConnectBikeTopScreenCallback(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    /**
     * Each call forwards to lambdaBody18; the captured manager never changes.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.lambdaBody18(bleConnectingManager)
    }
}
