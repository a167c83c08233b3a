package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so lambdaBody20 later runs against this instance.
 */
class FhLowBatteryReminderOkAction(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return BleConnectingManager.lambdaBody20(bleConnectingManager)
    }
}
