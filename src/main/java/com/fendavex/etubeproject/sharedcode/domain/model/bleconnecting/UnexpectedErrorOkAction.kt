package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onUnexpectedErrorOk later runs against this instance.
 */
class UnexpectedErrorOkAction(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    /**
     * Each call forwards to onUnexpectedErrorOk; the captured manager never changes.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.onUnexpectedErrorOk(bleConnectingManager)
    }
}
