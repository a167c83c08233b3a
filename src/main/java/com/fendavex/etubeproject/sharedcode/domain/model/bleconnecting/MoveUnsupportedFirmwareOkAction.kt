package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so lambdaBody25 later runs against this instance.
 */
class MoveUnsupportedFirmwareOkAction(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return BleConnectingManager.lambdaBody25(bleConnectingManager)
    }
}
