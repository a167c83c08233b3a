package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so lambdaBody11 later runs against this instance.
 */
class PowerMeterRestoreFilesMissingCallback(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    /**
     * Each call forwards to lambdaBody11; the captured manager never changes.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.lambdaBody11(bleConnectingManager)
    }
}
