package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask

/**
 * Maps each firmware update error to a recovery step; any error not listed below is ignored.
 */
internal suspend fun BleConnectingManager.updateErrorHandler(
    firmwareUpdateError: FirmwareUpdateTask.FirmwareUpdateError,
    updateTask: FirmwareUpdateTask,
) {
    when (firmwareUpdateError) {
        FirmwareUpdateTask.FirmwareUpdateError.PNP,
        FirmwareUpdateTask.FirmwareUpdateError.CONNECT_THE_CHARGER,
        FirmwareUpdateTask.FirmwareUpdateError.SIGNAL_IS_WEAK,
        -> {
            // The BLE link is closed before leaving, so home is reached with no bike still
            // connected.
            bleManager.disconnect()
            listener.goToHomeScreen()
        }

        FirmwareUpdateTask.FirmwareUpdateError.LOW_MOBILE_DEVICE_BATTERY -> {
            updateFirmwareFromCompatibilityError(true)
        }

        FirmwareUpdateTask.FirmwareUpdateError.INVALID_FIRMWARE_FILE -> {
            reDownloadFWFile(updateTask)
        }

        FirmwareUpdateTask.FirmwareUpdateError.UPDATE_FAILED -> {
            // Built before the unit is removed below and holds only the failed unit.
            val uploadData = FirmwareBrokenUnitData().run {
                loadBootLoaderInfo()
                setSelectedUnits(listOf(updateTask.updateUnit.unit))
                this
            }
            // 対象者の除去
            val targetSlotNo = updateTask.updateUnit.unit.slotNo
            // Drops every connected unit whose slot number matches the failed unit, not just one
            // entry.
            val units =
                unitManager.allConnectingAndEssentialUnits.filterNot { it.slotNo == targetSlotNo }
            unitManager.updateConnectedUnits(units)
            goToRestoreUnitDetectionErrorScreen(uploadData)
        }

        else -> {
            // do nothing
        }
    }
}
