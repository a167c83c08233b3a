/*
 * Maps a firmware update error to one presenter recovery step: downloading the file again, showing
 * the restore error screen, disconnecting, resetting the screen or restarting the update. Errors
 * not listed do nothing.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask.FirmwareUpdateError

internal suspend fun FirmwareUpdatePresenter.handleUpdateFailure(error: FirmwareUpdateError) {
    when (error) {
        FirmwareUpdateError.INVALID_FIRMWARE_FILE -> reDownloadFWFile()
        // If the link is already down after a failed update, nothing happens.
        FirmwareUpdateError.UPDATE_FAILED -> if (bleManager.isConnected) {
            goToRestoreUnitDetectionErrorScreen()
        }
        FirmwareUpdateError.PNP,
        FirmwareUpdateError.BLE_UNSTABLE_COMMUNICATION,
        FirmwareUpdateError.BEFORE_DCAS2I_UPDATE_FAILED -> disconnect()
        FirmwareUpdateError.CONNECT_THE_CHARGER,
        FirmwareUpdateError.SIGNAL_IS_WEAK -> resetScreen()
        // Starts the update again without resetting the screen first.
        FirmwareUpdateError.LOW_MOBILE_DEVICE_BATTERY -> startUpdate()
        else -> Unit
    }
}
