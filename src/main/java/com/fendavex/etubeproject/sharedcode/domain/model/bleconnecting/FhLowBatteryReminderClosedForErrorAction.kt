package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so lambdaBody22 later runs against this instance.
 */
class FhLowBatteryReminderClosedForErrorAction(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return BleConnectingManager.lambdaBody22(bleConnectingManager)
    }
}
