/*
 * Looks for an interrupted firmware update or a restored power meter and reports each one as a
 * ConnectionTaskError; every other case returns null. The checks run in order, so an earlier exit
 * (move-query items, DFU boot, a pending Nordic update) hides the later ones.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface
import com.fendavex.etubeproject.sharedcode.repository

class BleRunningUpdateTask(
        device: BleManagerInterface,
        listener: BleConnectionTaskListener,
        private val connector: BleConnector
) : BleConnectionTask(device, listener) {
    override val taskType: BleConnector.TaskType
        get() = BleConnector.TaskType.BLE_RUNNING_UPDATE

    // Checks for an interrupted firmware update or a restored power meter
    override suspend fun execute(): ConnectionTaskError? {

        if (repository.hasMoveQueryItems) {
            return null
        }

        if (device.isDfuBoot) {
            return null
        }

        if (repository.isFWUpdateInterrupted) {
            // With a mock BLE manager, an interrupted update is ignored and not reported as
            // BLE_DCAS_FIRMWARE_RESTORE.
            if (bleManager.isMock) {
                return null
            }
            return ConnectionTaskError.BLE_DCAS_FIRMWARE_RESTORE
        }

        if (connector.needNordicFWUpdate) {
            return null
        }

        if (device.isRestoredPowerMeterIC1()) {
            connector.hasAskedFoundNewBleFirmware = false
            return ConnectionTaskError.POWER_METER_FW_UPDATE_COMPLETED
        }
        return null
    }
}
