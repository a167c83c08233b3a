package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onFwMismatchUpdateCheckCancel later runs against this instance.
 */
class FwMismatchUpdateCheckCancelAction(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    /**
     * Each call forwards to onFwMismatchUpdateCheckCancel; the captured manager never changes.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.onFwMismatchUpdateCheckCancel(bleConnectingManager)
    }
}
