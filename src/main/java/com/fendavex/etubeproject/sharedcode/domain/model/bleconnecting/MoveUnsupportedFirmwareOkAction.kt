package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onMoveUnsupportedFirmwareOk later runs against this instance.
 */
class MoveUnsupportedFirmwareOkAction(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return BleConnectingManager.onMoveUnsupportedFirmwareOk(bleConnectingManager)
    }
}
