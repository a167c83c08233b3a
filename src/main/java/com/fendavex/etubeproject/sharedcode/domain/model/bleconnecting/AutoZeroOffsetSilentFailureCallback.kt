package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onAutoZeroOffsetSilentFailure later runs against this instance.
 */
class AutoZeroOffsetSilentFailureCallback(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return BleConnectingManager.onAutoZeroOffsetSilentFailure(bleConnectingManager)
    }
}
