/*
 * Handles the same DCAS update, power-meter and validation checks as the task above, but with no
 * move-query check and no notice to the other app. isFinished is set only when validation finds no
 * error, and that case returns BLE_RECONNECT.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType

class BleDcasFirmwareUpdateTask(
        device: BleManagerInterface,
        listener: BleConnectionTaskListener,
        private val connector: BleConnector
) : BleConnectionTask(device, listener) {
    override val taskType: BleConnector.TaskType
        get() = BleConnector.TaskType.BLE_DCAS_FIRMWARE_UPDATE

    // Ble DCAS firmware update if needed
    override suspend fun execute(): ConnectionTaskError? {

        if (device.isDfuBoot) {
            return null
        }
        if (connector.needBleDcasFWUpdate) {
            updateType = FirebaseAnalyticsUpdateType.BLE_DCAS_FIRMWARE_RESTORE
            return updateBleDcasFW(connector)
        }

        // A connected power meter stops here and clears hasAskedFoundNewBleFirmware.
        device.let {
            if (it.isConnectPowerMeter) {
                connector.hasAskedFoundNewBleFirmware = false
                return ConnectionTaskError.BLE_CONNECT_POWER_METER
            }
        }

        val error = validateBleDcasFW(connector)
        error?.let {
            if (connector.isFirmwareVersionDisagreement) {
                return it
            } else {
                connector.hasAskedFoundNewBleFirmware = true
            }
        } ?: run {
            isFinished = true
            return ConnectionTaskError.BLE_RECONNECT
        }

        return error
    }
}
