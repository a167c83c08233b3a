package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so lambdaBody21 later runs against this instance.
 */
class FhLowBatteryReminderClosedAction(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return BleConnectingManager.lambdaBody21(bleConnectingManager)
    }
}
