/*
 * Handles a device found in DFU boot while connecting: it resets the unit and series numbers to 0,
 * sets restore flags on the connector and runs the updater's module check. The check's result
 * becomes the task result. A device not in DFU boot passes straight through, reporting
 * DFU_BOOT_CHECKED and marking the task finished.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.BleFirmwareUpdateLogic

class DfuBootTask(device: BleManagerInterface, private val tasks: BleConnector, private val updater: BleFirmwareUpdateLogic, listener: BleConnectionTaskListener) : BleConnectionTask(device, listener) {
    override val taskType = BleConnector.TaskType.DFU_BOOT

    override suspend fun execute(): ConnectionTaskError? {
        if (!device.isDfuBoot) {
            return succeed()
        }
        bleFirmware.setBleUnitUnitNo(0)
        bleFirmware.setBleUnitSeriesNo(0)
        // Both flags go on the shared connector before the check runs, so they are already set
        // while checkUpdateModules works.
        tasks.needNordicFWUpdate = true
        tasks.nordicFirmwareRestore = true
        val result = updater.checkUpdateModules()

        // A successful check returns null without setting isFinished or reporting progress, unlike
        // succeed().
        if (result.result == FirmwareUpdateEvent.SUCCESS) return null

        // Any failure other than a missing file maps to the generic update failure.
        return if (result.result.isErrorNoFile) {
            failed(ConnectionTaskError.BLE_NORDIC_FIRMWARE_RESTORE_NO_FILE)
        } else failed(ConnectionTaskError.BLE_NORDIC_FIRMWARE_UPDATE_FAILED)
    }

    private fun failed(taskError: ConnectionTaskError) : ConnectionTaskError {
        return taskError
    }
     private fun succeed(): ConnectionTaskError? {
        listener.connectionTaskProgressChanged(ConnectionTaskProgress.DFU_BOOT_CHECKED)
        isFinished = true
        return null
    }


}
