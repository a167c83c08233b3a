/*
 * Checks the signal strength of the connected device and skips the check for a device in DFU boot.
 * A reading of -85 or higher passes and reports RSSI_CHECKED. A lower or missing reading finishes
 * the task with BLE_RSSI_LOW_LEVEL.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface

class RssiLevelTask(device: BleManagerInterface, listener: BleConnectionTaskListener) : BleConnectionTask(device, listener) {
    override val taskType = BleConnector.TaskType.RSSI_LEVEL

    override suspend fun execute(): ConnectionTaskError? {

        if (device.isDfuBoot) return succeed()

        val rssi = device.calcRssi()

        if (rssi == null) {
            isFinished = true
            return ConnectionTaskError.BLE_RSSI_LOW_LEVEL
        }
        // For example, -85 passes and -86 fails.
        return if (rssi >= -85) {
            // success
            succeed()
        } else {
            // failed
            isFinished = true
            ConnectionTaskError.BLE_RSSI_LOW_LEVEL
        }
    }

    private fun succeed(): ConnectionTaskError? {
        isFinished = true
        listener.connectionTaskProgressChanged(ConnectionTaskProgress.RSSI_CHECKED)
        return null
    }

}
