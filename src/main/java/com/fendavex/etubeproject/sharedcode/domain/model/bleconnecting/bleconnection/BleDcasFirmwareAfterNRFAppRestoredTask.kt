/*
 * Runs the DCAS firmware step of the BLE connection: unless move-query items are pending or the
 * device is in DFU boot, it either starts a DCAS update or validates the current firmware. It
 * shares state with the BleConnector it is given, reading whether an update is needed and setting
 * hasAskedFoundNewBleFirmware.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.repository

class BleDcasFirmwareAfterNRFAppRestoredTask(
        device: BleManagerInterface,
        listener: BleConnectionTaskListener,
        private val connector: BleConnector
) : BleConnectionTask(device, listener) {
    override val taskType: BleConnector.TaskType
        get() = BleConnector.TaskType.BLE_DCAS_FIRMWARE_UPDATE

    init {
        // The task counts as finished from construction, before execute has run.
        isFinished = true
    }


    // Ble DCAS firmware update if needed
    override suspend fun execute(): ConnectionTaskError? {
        if (repository.hasMoveQueryItems) {
             return null
        }

        if (device.isDfuBoot) {
            return null
        }

        isFinished = true
        // An update takes precedence over the power-meter and validation checks, and the other app
        // is notified before it starts.
        if (connector.needBleDcasFWUpdate) {
            application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.START_UPDATE)
            updateType = FirebaseAnalyticsUpdateType.BLE_DCAS_FIRMWARE_RESTORE
            return updateBleDcasFW(connector)
        }

        device.let {
            if (it.isConnectPowerMeter) {
                connector.hasAskedFoundNewBleFirmware = false
                return ConnectionTaskError.BLE_CONNECT_POWER_METER
            }
        }

        val error = validateBleDcasFW(connector)
        error?.let {
            // A version disagreement is returned at once; any other validation error first records
            // that new firmware was found, then is returned below.
            if (connector.isFirmwareVersionDisagreement) {
                return it
            } else {
                connector.hasAskedFoundNewBleFirmware = true
            }
        }

        return error
    }
}
