/*
 * Connection step that authenticates the app with the BLE device. It reports progress first and
 * returns an error only when authentication fails.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface

class AppAuthTask (
    device: BleManagerInterface,
    listener: BleConnectionTaskListener
): BleConnectionTask(device, listener) {

    override val taskType = BleConnector.TaskType.APP_AUTH

    override suspend fun execute(): ConnectionTaskError? {
        // Progress is reported before the call, so the listener sees the start even when
        // authentication then fails.
        listener.connectionTaskProgressChanged(ConnectionTaskProgress.APP_AUTH_STARTED)
        val success = device.authenticateApp()
        if (success) {
            device.afterAuthentication() //コールバック待ち
        } else {
            // A failed authentication is reported as a general connect failure.
            return ConnectionTaskError.BLE_CONNECT_FAILED
        }
        // A null result tells the caller that this step succeeded.
        return null
    }
}
