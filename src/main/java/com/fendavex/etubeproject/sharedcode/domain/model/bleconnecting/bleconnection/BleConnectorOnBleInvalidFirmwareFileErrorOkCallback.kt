/*
 * OK action for the invalid firmware file error: it downloads the firmware files again, then
 * restarts the connector tasks whether or not the download succeeded.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import kotlinx.coroutines.CoroutineScope

internal class BleConnectorOnBleInvalidFirmwareFileErrorOkCallback(val connector: BleConnector, val name: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val error: ConnectionTaskError? = connector.downloadFirmwareFiles()
        if (error == null) {
            connector.listener.startBleConnectorTasks()
        } else {
            // A non-null error means the download failed, so the failure handler runs with the
            // name before the tasks restart.
            BleConnector.onBleInvalidFirmwareFileErrorOnFailed(name, connector)
            connector.listener.startBleConnectorTasks()
        }
    }
}
