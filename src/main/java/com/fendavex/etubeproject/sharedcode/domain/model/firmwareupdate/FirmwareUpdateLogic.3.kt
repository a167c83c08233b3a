package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.UnitProgressData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.repository

/**
 * These fields hold state for the current update, and each update overwrites them.
 */
class FirmwareUpdateLogic {

    private var isInitialized = false
    private var targetPeripheral = ""

    /**
     * Preparation process for firmware update.
     *
     * @param updateUnit Unit data require update.
     * @param firmwareVersionType Firmware version type.
     */
    private suspend fun beforeFWUpdate(
        updateUnit: FirmwareWorkingData,
        firmwareVersionType: FirmwareVersionType
    ): FirmwareUpdateResult? {
        // Set callback functions for firmware update processing to e-Tube Data Links.
        eTubeDataLinksMain.setUpdateProgress { barProgress: Int, percentageText: String ->
            if (!isInitialized) {
                isInitialized = true
            }
            progressData.barProgress = barProgress
            progressData.percentageText = percentageText
        }
        // Cleared after the callback is registered, so it turns true only when the data links
        // report progress for this update.
        isInitialized = false
        setupProgressData(updateUnit)
        progressData.targetUnit = updateUnit.unit
        // Setup progress data.
        setupFWFileCount(updateUnit, firmwareVersionType)
        updateUnit.unit.status = UnitStatus.PROCESSING
        // Set target firmware file(s) without DCAS chip.
        val setTargetFWFilesWithoutDcasChipResult =
            setTargetFWFilesWithoutDcasChip(updateUnit, firmwareVersionType)
        // A null result means the target files were set, so the unit is marked as identified and
        // the update can continue.
        return if (setTargetFWFilesWithoutDcasChipResult == null) {
            repository.fwIdentified = true
            // Copied here so the firmware step uses the auth mode of the current BLE connection.
            bleFirmware.authFunctionEnabled = bleManager.isAuthConnection //Keep the auth connection state from the BLE manager.
            null
        } else {
            setTargetFWFilesWithoutDcasChipResult
        }
    }

    /**
     * Check if need to reconnect units.
     *
     * @param event Firmware update event. When this result is
     * `ERROR_INVALID_FIRMWARE_FILE` and the update unit is the master unit,
     * the firmware targets are reset and the unit is reconnected.
     */
    private suspend fun checkReconnectUnitsIfNeeded(
        event: FirmwareUpdateEvent,
        updateUnit: FirmwareWorkingData
    ): FirmwareUpdateEvent = when (event) {
        FirmwareUpdateEvent.ERROR_INVALID_FIRMWARE_FILE -> {
            // Only the master unit is reconnected. Other units get the event back unchanged.
            if (!updateUnit.unit.isMaster) {
                event
            } else {
                // Reset firmware targets.
                val resetTargetResult =
                    eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.resetTarget(-1)
                // Whether the reset fails or the reconnect succeeds, the caller gets the same
                // bootloader-notice error. Only a failed reconnect yields a different event.
                if (resetTargetResult.isError) {
                    // Failed to reset.
                    FirmwareUpdateEvent.ERROR_GET_FW_FILE_WHEN_NOTICE_UNIT_INFO_TO_BOOTLOADER
                } else {
                    // Succeeded to reset, now attempt to reconnect unit.
                    val isConnectError = setPCLinkModeAfterUpdateForMasterUnit(updateUnit)
                    if (isConnectError) {
                        FirmwareUpdateEvent.ERROR_GET_GENERATION_INFO_FAILED
                    } else {
                        FirmwareUpdateEvent.ERROR_GET_FW_FILE_WHEN_NOTICE_UNIT_INFO_TO_BOOTLOADER
                    }
                }
            }
        }

        else -> event
    }

    /**
     * Process firmware downgrade for wireless unit.
     */
    private suspend fun downgradeWirelessFirmware(
        workingData: FirmwareWorkingData,
        progress: UnitProgressData,
        firmwareVersionType: FirmwareVersionType
    ): FirmwareUpdateErrorInformation {
        // Empty when no device is connected, so the field never holds the previous update's
        // address.
        targetPeripheral = bleManager.getConnectedDeviceAddress() ?: ""
        // If the PCE slave setting fails, no firmware is written and no error detail is attached.
        return when (setPceSlave().isError) {
            true -> {
                FirmwareUpdateErrorInformation(FirmwareUpdateEvent.ERROR_PCE_SLAVE_SETTING_FAILED, null)
            }

            else -> {
                // The DCAS firmware is only updated after the nRF firmware succeeded.
                val nrfResult = updateWirelessNrfFirmware(workingData, progress)
                if (nrfResult.event.isError) {
                    nrfResult
                } else {
                    updateWirelessDcasFirmware(workingData, progress, firmwareVersionType)
                }
            }
        }
    }

}
