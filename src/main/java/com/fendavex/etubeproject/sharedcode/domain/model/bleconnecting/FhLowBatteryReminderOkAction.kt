package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onFhLowBatteryReminderOk later runs against this instance.
 */
class FhLowBatteryReminderOkAction(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return BleConnectingManager.onFhLowBatteryReminderOk(bleConnectingManager)
    }
}
