/*
 * Cancels BLE connecting first, and only after that calls the manager's own cancel.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler

suspend fun FirmwareRestorationManager.cancelAfterConnectionCancel() {
    BleConnectingCanceler().execute()

    cancel()
}
