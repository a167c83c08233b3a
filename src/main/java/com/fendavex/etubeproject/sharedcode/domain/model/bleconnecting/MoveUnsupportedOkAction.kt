package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onMoveUnsupportedOk later runs against this instance.
 */
class MoveUnsupportedOkAction(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return BleConnectingManager.onMoveUnsupportedOk(bleConnectingManager)
    }
}
