/*
 * Cancel action for the low-battery firmware-update error: it runs a new BleConnectingCanceler,
 * then sends the listener to the common error screen with the stop-firmware-update message.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import kotlinx.coroutines.CoroutineScope

internal class BleConnectorOnBleDcasFirmwareUpdateLowBatteryErrorCancelCallback(val connector: BleConnector) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        BleConnectingCanceler().execute()
        connector.listener.goToCommonErrorFreeScreen(localization.firmwareUpdateStopFwUpdate)
    }
}
