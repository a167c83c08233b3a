package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so lambdaBody15 later runs against this instance.
 */
class StartConnectedUnitStatusCheckCallback(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    /**
     * Each call forwards to lambdaBody15; the captured manager never changes.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.lambdaBody15(bleConnectingManager)
    }
}
