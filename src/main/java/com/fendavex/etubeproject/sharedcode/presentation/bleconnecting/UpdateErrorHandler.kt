/*
 * Routes a firmware-update error to its recovery. Signal, PnP and charger errors disconnect and
 * return home. Low phone battery and invalid files retry through other presenter steps. A failed
 * update drops the unit from the connected list and opens the restore screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask.FirmwareUpdateError

internal suspend fun BleConnectingPresenter.updateErrorHandler(
    firmwareUpdateError: FirmwareUpdateError,
    updateTask: FirmwareUpdateTask
) {
    when (firmwareUpdateError) {
        FirmwareUpdateError.SIGNAL_IS_WEAK,
        FirmwareUpdateError.PNP,
        FirmwareUpdateError.CONNECT_THE_CHARGER -> {
            // The link is dropped before navigating, so home is reached disconnected.
            bleManager.disconnect()
            view?.goToHomeScreen()
        }
        FirmwareUpdateError.LOW_MOBILE_DEVICE_BATTERY -> updateFirmwareFromCompatibilityError(true)
        FirmwareUpdateError.INVALID_FIRMWARE_FILE -> reDownloadFWFile(updateTask = updateTask)
        FirmwareUpdateError.UPDATE_FAILED -> {
            // そのため更新したユニットを連携済みユニットリストから除外する

            val firmwareBrokenUnitData = FirmwareBrokenUnitData()
            // Boot loader info is loaded before the broken unit is chosen, so the restore screen
            // receives both.
            firmwareBrokenUnitData.loadBootLoaderInfo()
            firmwareBrokenUnitData.selectedUnits = listOf(updateTask.updateUnit.unit)

            val allConnectingAndEssentialUnits = unitManager.allConnectingAndEssentialUnits
            // Matching is by slot number, so every unit sharing the failed unit's slot is removed.
            val removedUnitList = allConnectingAndEssentialUnits.filterNot { unit ->
                unit.slotNo == updateTask.updateUnit.unit.slotNo
            }
            unitManager.updateConnectedUnits(removedUnitList)

            goToRestoreUnitDetectionErrorScreen(firmwareBrokenUnitData)
        }
        else -> {}
    }
}
