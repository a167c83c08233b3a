package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onFhLowBatteryReminderClosed later runs against this instance.
 */
class FhLowBatteryReminderClosedAction(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return BleConnectingManager.onFhLowBatteryReminderClosed(bleConnectingManager)
    }
}
