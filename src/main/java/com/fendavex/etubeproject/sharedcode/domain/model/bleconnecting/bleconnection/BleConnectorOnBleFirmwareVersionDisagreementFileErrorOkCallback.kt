/*
 * OK action for the firmware version disagreement error. It shows an update-checking message and
 * runs an update check limited to UPDATE_CHECK. It then marks the connector as having checked for
 * new firmware, restores the connecting message and restarts the connector tasks.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheck
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import kotlinx.coroutines.CoroutineScope

internal class BleConnectorOnBleFirmwareVersionDisagreementFileErrorOkCallback(val connector: BleConnector) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        connector.listener.setMessage(localization.dialog92UpdateCheckingMessage)
        UpdateCheck.doUpdateCheck(setOf(UpdateCheckItems.UPDATE_CHECK))
        // The flag is set before the tasks restart, so the restarted run sees the check as done.
        connector.isNewFirmwareChecked = true
        connector.listener.setMessage(localization.m2Connecting)
        connector.listener.startBleConnectorTasks()
    }
}
