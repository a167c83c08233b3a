package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onAutoZeroOffsetDialogOk later runs against this instance.
 */
class AutoZeroOffsetDialogOkAction(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return BleConnectingManager.onAutoZeroOffsetDialogOk(bleConnectingManager)
    }
}
