package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Handles the BLE disconnect after the low battery reminder dialog.
 */
internal class FhLowBatteryReminderCallback(
    private val manager: BleConnectingManager,
) {
    /**
     * Always ends in onBleDisconnected, whatever the user chose in the dialog.
     */
    suspend operator fun invoke() {
        manager.onBleDisconnected()
    }
}
