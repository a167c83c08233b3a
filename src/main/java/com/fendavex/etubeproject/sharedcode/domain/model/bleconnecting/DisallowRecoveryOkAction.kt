package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onDisallowRecoveryOk later runs against this instance.
 */
class DisallowRecoveryOkAction(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return BleConnectingManager.onDisallowRecoveryOk(bleConnectingManager)
    }
}
