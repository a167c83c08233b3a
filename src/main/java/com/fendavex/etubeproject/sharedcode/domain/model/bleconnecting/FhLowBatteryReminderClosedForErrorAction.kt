package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onFhLowBatteryReminderClosedForError later runs against this instance.
 */
class FhLowBatteryReminderClosedForErrorAction(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    override fun invoke(): Any? {
        return BleConnectingManager.onFhLowBatteryReminderClosedForError(bleConnectingManager)
    }
}
