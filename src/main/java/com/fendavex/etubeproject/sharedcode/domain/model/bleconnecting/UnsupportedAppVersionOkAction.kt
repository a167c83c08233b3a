package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onUnsupportedAppVersionOk later runs against this instance.
 */
class UnsupportedAppVersionOkAction(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return BleConnectingManager.onUnsupportedAppVersionOk(bleConnectingManager)
    }
}
