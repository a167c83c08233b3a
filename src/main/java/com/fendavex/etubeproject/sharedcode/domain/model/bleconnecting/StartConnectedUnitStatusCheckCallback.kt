package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onStartConnectedUnitStatusCheck later runs against this instance.
 */
class StartConnectedUnitStatusCheckCallback(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    /**
     * Each call forwards to onStartConnectedUnitStatusCheck; the captured manager never changes.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.onStartConnectedUnitStatusCheck(bleConnectingManager)
    }
}
