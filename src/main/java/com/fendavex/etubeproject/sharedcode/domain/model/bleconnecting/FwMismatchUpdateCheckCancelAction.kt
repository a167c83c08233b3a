package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so lambdaBody12 later runs against this instance.
 */
class FwMismatchUpdateCheckCancelAction(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    /**
     * Each call forwards to lambdaBody12; the captured manager never changes.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.lambdaBody12(bleConnectingManager)
    }
}
