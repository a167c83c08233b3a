/*
 * Updates the nRF wireless chip of a MultipleFirmwareWirelessChipUnit from a set of firmware
 * files, either through the shared file-level MobileNrfWriter or through a PLC writer built for
 * each call. Each list overload works out an ordered sequence of file types from what the list
 * holds, walks it, and calls its single-file counterpart, which converts the hex data to binary
 * and maps the CommunicationResult to a FirmwareUpdateEvent. After each successful step the chip
 * version is recorded with setNrfChipVersion, and the first error ends the sequence. Both list
 * overloads set applicationController.canShowUnstableConnectionDialog to true for the run, set it
 * back to false before returning, and return the last event with the step type when the update
 * failed.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.firmwareChanger
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DfuFirmwareType
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.NordicFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.MobileNrfWriter
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.nrfplc.NrfWithPlcDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.nrfplc.NrfWithPlcDataLinkImpl
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.nrfplc.NrfWithPlcDateLinkMock
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.nrfplc.NrfWithPlcWriter
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit

import util001.framework.init.JA

/**
 * Converts one file and sends it through the shared writer. The fileType parameter only feeds the
 * log line, while the revision check below reads firmwareFile.fileType.
 */
private suspend fun MultipleFirmwareWirelessChipUnit.updateNrfFirmware(
    fileType: FirmwareFileType,
    dfuFirmwareType: DfuFirmwareType,
    firmwareFile: FirmwareFile
): FirmwareUpdateEvent {
    EtubeDataLinksLog.communicationLog(slotNo, "Begin nRFChip-$fileType firmware update.")

    // A null binaryData makes the !! throw inside this try, so it ends up as
    // ERROR_CONVERT_FW_FILE_TO_BINARY like any other conversion failure, and the writer is never
    // called.
    val binF = try {
        val fwDataBinSize = NordicFirmware.calculateBinLength(firmwareFile.binaryData)
        NordicFirmware.convert(hex = firmwareFile.binaryData!!, binLength = fwDataBinSize)
            .also {
                // The revision is stored once conversion succeeds but before sending, so it is set
                // even when the write then fails.
                if (firmwareFile.fileType == FirmwareFileType.APPLICATION) {
                    bleFirmware.bleFirmwareRevision =
                        firmwareFile.version.toStringFull()
                }
            }
    } catch (e: Exception) {
        Log.exceptionLog(e)
        return FirmwareUpdateEvent.ERROR_CONVERT_FW_FILE_TO_BINARY
    }

    // SUCCESS maps to SUCCESS, RECONNECTION_FAILURE maps to
    // ERROR_ETUBE_CONNECTION_AFTER_NRF_UPDATE, and every other result collapses to
    // ERROR_UPDATE_FAILED.
    return when (writer.sendUpdateData(binF, dfuFirmwareType)) {
        CommunicationResult.SUCCESS -> FirmwareUpdateEvent.SUCCESS
        CommunicationResult.RECONNECTION_FAILURE -> FirmwareUpdateEvent.ERROR_ETUBE_CONNECTION_AFTER_NRF_UPDATE
        else -> FirmwareUpdateEvent.ERROR_UPDATE_FAILED
    }
}

suspend fun MultipleFirmwareWirelessChipUnit.updateNrfFirmware(
    firmwareFiles: List<FirmwareFile>
): FirmwareUpdateErrorInformation {
    // updateEvent starts as SUCCESS, so a run that skips every step reports success.
    // isTargetFwFound is assigned only in the BOOT_LOADER and SOFT_DEVICE branches and keeps its
    // last value through the APPLICATION step. localFwType ends as the last type visited, even if
    // that step was skipped.
    var updateEvent = FirmwareUpdateEvent.SUCCESS
    var isTargetFwFound = false
    var localFwType: FirmwareFileType? = null
    applicationController.canShowUnstableConnectionDialog = true

    // find update files
    val targetFwFileSetList = kotlin.run {
        val containsOnlyAppFw = firmwareFiles.any {
            it.fileType == FirmwareFileType.APPLICATION
        } && firmwareFiles.none {
            it.fileType == FirmwareFileType.BOOT_LOADER
        } && firmwareFiles.none {
            it.fileType == FirmwareFileType.SOFT_DEVICE
        }
        val containsAppFwAndBlFw = firmwareFiles.any {
            it.fileType == FirmwareFileType.APPLICATION
        } && firmwareFiles.any {
            it.fileType == FirmwareFileType.BOOT_LOADER
        } && firmwareFiles.none {
            it.fileType == FirmwareFileType.SOFT_DEVICE
        }

        when {
            containsOnlyAppFw -> listOf(FirmwareFileType.APPLICATION)
            containsAppFwAndBlFw -> listOf(
                FirmwareFileType.BOOT_LOADER,
                FirmwareFileType.APPLICATION
            )
            else -> listOf(
                FirmwareFileType.BOOT_LOADER,
                FirmwareFileType.SOFT_DEVICE,
                FirmwareFileType.APPLICATION
            )
        }
    }

    for (fwType in targetFwFileSetList) {
        localFwType = fwType
        val targetFwFile: FirmwareFile?
        val dfuType: DfuFirmwareType
        when (fwType) {
            FirmwareFileType.BOOT_LOADER -> {
                targetFwFile = firmwareFiles.find { it.fileType == FirmwareFileType.BOOT_LOADER }
                isTargetFwFound = (targetFwFile != null)
                dfuType = DfuFirmwareType.BOOTLOADER
            }
            FirmwareFileType.SOFT_DEVICE -> {
                targetFwFile = firmwareFiles.find { it.fileType == FirmwareFileType.SOFT_DEVICE }
                isTargetFwFound = (targetFwFile != null)
                dfuType = DfuFirmwareType.SOFTDEVICE
            }
            else -> {
                targetFwFile = firmwareFiles.find { it.fileType == FirmwareFileType.APPLICATION }
                dfuType = DfuFirmwareType.APPLICATION
            }
        }
        // A step runs when its bootloader or soft-device file was found, when the APPLICATION file
        // is present, or whenever firmwareChanger is set. Otherwise a missing file is skipped
        // silently.
        if (
            isTargetFwFound
            || (fwType == FirmwareFileType.APPLICATION && targetFwFile != null)
            || firmwareChanger != null
        ) {
            // This is reached when firmwareChanger is set, or when isTargetFwFound carried over
            // from an earlier step. For example, with BOOT_LOADER found and APPLICATION missing,
            // the run stops here with ERROR_GET_FW_FILE_SET_WHEN_UPDATE_NRF_APP.
            if (targetFwFile == null) {
                updateEvent = FirmwareUpdateEvent.ERROR_GET_FW_FILE_SET_WHEN_UPDATE_NRF_APP
                break
            }
            val result = updateNrfFirmware(fwType, dfuType, targetFwFile)
            updateEvent = result
            when {
                result.isError -> break
                else -> {
                    setNrfChipVersion(fwType, targetFwFile.version)
                }
            }
        }
    }

    // Runs after the loop however it ended, so the shared writer's flag is cleared before the next
    // call on any unit.
    writer.isRetry = false
    applicationController.canShowUnstableConnectionDialog = false
    // Only the found flag of the last BOOT_LOADER or SOFT_DEVICE step decides whether a finish
    // line is logged and whether success clears the type.
    if (isTargetFwFound) {
        when {
            updateEvent.isSuccess -> EtubeDataLinksLog.communicationLog(
                slotNo,
                "nRFChip Firmware update is successfully finished."
            )
            else -> EtubeDataLinksLog.communicationLog(
                slotNo,
                "nRFChip Firmware update is failed. (process result = 0x${commonStringFormat(JA.Ia, updateEvent.code)})"
            )
        }
        return FirmwareUpdateErrorInformation(
            updateEvent, when (updateEvent.isSuccess) {
                true -> null
                false -> localFwType
            }
        )
    } else {
        // With files {APPLICATION} only, isTargetFwFound stays false, so even a successful update
        // returns (SUCCESS, APPLICATION) and logs no finish line.
        return FirmwareUpdateErrorInformation(updateEvent, localFwType)
    }
}

/**
 * This PLC variant builds its own data link and writer for each call instead of using the shared
 * writer.
 */
suspend fun MultipleFirmwareWirelessChipUnit.updateNrfFirmwareWithPlc(
    fileType: FirmwareFileType,
    dfuFirmwareType: DfuFirmwareType,
    firmwareFile: FirmwareFile
): FirmwareUpdateEvent {
    EtubeDataLinksLog.communicationLog(slotNo, "Begin nRFChip-$fileType firmware plc update.")
    // Length and conversion are done in separate tries because the length is also handed to
    // NrfWithPlcDataLinkImpl. As above, a null binaryData ends up as
    // ERROR_CONVERT_FW_FILE_TO_BINARY.
    val fwDataBinSize = try {
        NordicFirmware.calculateBinLength(firmwareFile.binaryData)
    } catch (e: Exception) {
        Log.exceptionLog(e)
        return FirmwareUpdateEvent.ERROR_CONVERT_FW_FILE_TO_BINARY
    }

    val fwDataBinary = try {
        NordicFirmware.convert(hex = firmwareFile.binaryData!!, binLength = fwDataBinSize)
    } catch (e: Exception) {
        Log.exceptionLog(e)
        return FirmwareUpdateEvent.ERROR_CONVERT_FW_FILE_TO_BINARY
    }

    // bleManager.isMock selects NrfWithPlcDateLinkMock, so the rest of the flow runs unchanged
    // against it.
    val nrfPlcDataLink: NrfWithPlcDataLink =
        if (!bleManager.isMock) NrfWithPlcDataLinkImpl(
            slotNo,
            isNrf52(),
            fwDataBinSize
        ) else NrfWithPlcDateLinkMock()

    val nrfPlcWriter = NrfWithPlcWriter(
        slotNo,
        nrfPlcDataLink,
        dfuFirmwareType,
        fwDataBinary
    )

    // OTHER_ERROR is reported as ERROR_NRF_PLC_BLE_UNSTABLE_COMMUNICATION, which the list overload
    // treats as a finished update on an unstable connection. Every other non-success result
    // becomes ERROR_UPDATE_FAILED.
    return when (nrfPlcWriter.sendUpdateData()) {
        CommunicationResult.SUCCESS -> FirmwareUpdateEvent.SUCCESS
        CommunicationResult.OTHER_ERROR -> FirmwareUpdateEvent.ERROR_NRF_PLC_BLE_UNSTABLE_COMMUNICATION
        else -> FirmwareUpdateEvent.ERROR_UPDATE_FAILED
    }
}

/**
 * The selection, found-flag and skip rules match the non-PLC list overload, except for the
 * fallback list and the handling of the unstable-communication event.
 */
suspend fun MultipleFirmwareWirelessChipUnit.updateNrfFirmwareWithPlc(
    firmwareFiles: List<FirmwareFile>
): FirmwareUpdateErrorInformation {
    var updateEvent = FirmwareUpdateEvent.SUCCESS
    var isTargetFwFound = false
    var localFwType: FirmwareFileType? = null
    applicationController.canShowUnstableConnectionDialog = true

    // find update files
    val targetFwFileSetList = kotlin.run {
        val containsOnlyAppFw = firmwareFiles.any {
            it.fileType == FirmwareFileType.APPLICATION
        } && firmwareFiles.none {
            it.fileType == FirmwareFileType.BOOT_LOADER
        } && firmwareFiles.none {
            it.fileType == FirmwareFileType.SOFT_DEVICE
        }
        val containsAppFwAndBlFw = firmwareFiles.any {
            it.fileType == FirmwareFileType.APPLICATION
        } && firmwareFiles.any {
            it.fileType == FirmwareFileType.BOOT_LOADER
        } && firmwareFiles.none {
            it.fileType == FirmwareFileType.SOFT_DEVICE
        }

        when {
            // The fallback list has no SOFT_DEVICE, so this flow never sends a soft device file
            // and the SOFT_DEVICE branch below is not reached. Files {BOOT_LOADER, SOFT_DEVICE,
            // APPLICATION} update only the bootloader and the application.
            containsOnlyAppFw -> listOf(FirmwareFileType.APPLICATION)
            containsAppFwAndBlFw -> listOf(
                FirmwareFileType.BOOT_LOADER,
                FirmwareFileType.APPLICATION
            )
            else -> listOf(
                FirmwareFileType.BOOT_LOADER,
                FirmwareFileType.APPLICATION
            )
        }
    }

    for (fwType in targetFwFileSetList) {
        localFwType = fwType
        val targetFwFile: FirmwareFile?
        val dfuType: DfuFirmwareType
        when (fwType) {
            FirmwareFileType.BOOT_LOADER -> {
                targetFwFile = firmwareFiles.find { it.fileType == FirmwareFileType.BOOT_LOADER }
                isTargetFwFound = (targetFwFile != null)
                dfuType = DfuFirmwareType.BOOTLOADER
            }
            FirmwareFileType.SOFT_DEVICE -> {
                targetFwFile = firmwareFiles.find { it.fileType == FirmwareFileType.SOFT_DEVICE }
                isTargetFwFound = (targetFwFile != null)
                dfuType = DfuFirmwareType.SOFTDEVICE
            }
            else -> {  // FirmwareFileType.APPLICATION
                targetFwFile = firmwareFiles.find { it.fileType == FirmwareFileType.APPLICATION }
                dfuType = DfuFirmwareType.APPLICATION
            }
        }
        if (
            isTargetFwFound
            || (fwType == FirmwareFileType.APPLICATION && targetFwFile != null)
            || firmwareChanger != null
        ) {
            // As in the other overload, a null file here can only come from firmwareChanger being
            // set or from a found flag carried over, and it ends the run with
            // ERROR_GET_FW_FILE_SET_WHEN_UPDATE_NRF_APP.
            if (targetFwFile != null) {
                val result = updateNrfFirmwareWithPlc(fwType, dfuType, targetFwFile)
                updateEvent = result
                when {
                    result.isError -> break
                    else -> {
                        setNrfChipVersion(fwType, targetFwFile.version)
                    }
                }
            } else {
                updateEvent =
                    FirmwareUpdateEvent.ERROR_GET_FW_FILE_SET_WHEN_UPDATE_NRF_APP
                break
            }
        }
    }

    // There is no isRetry reset here, because each step uses its own NrfWithPlcWriter.
    applicationController.canShowUnstableConnectionDialog = false
    if (isTargetFwFound) {
        when {
            updateEvent.isSuccess -> EtubeDataLinksLog.communicationLog(
                slotNo,
                "nRFChip Firmware with PLC update is successfully finished."
            )
            // This branch is checked only after isSuccess is false, so the unstable-communication
            // event gets its own log line instead of the failure line with its code.
            updateEvent == FirmwareUpdateEvent.ERROR_NRF_PLC_BLE_UNSTABLE_COMMUNICATION -> {
                EtubeDataLinksLog.communicationLog(
                    slotNo,
                    "nRFChip Firmware with PLC update is successfully finished but ble is unstable."
                )
            }
            else -> EtubeDataLinksLog.communicationLog(
                slotNo,
                "nRFChip Firmware with PLC update is failed. (process result = 0x${commonStringFormat(JA.Ia, updateEvent.code)})"
            )
        }
        // ERROR_NRF_PLC_BLE_UNSTABLE_COMMUNICATION clears the type just as success does, so
        // callers see no failed step. The event itself is still passed back.
        return FirmwareUpdateErrorInformation(
            updateEvent, when {
                updateEvent.isSuccess -> null
                updateEvent == FirmwareUpdateEvent.ERROR_NRF_PLC_BLE_UNSTABLE_COMMUNICATION -> null
                else -> localFwType
            }
        )
    } else {
        return FirmwareUpdateErrorInformation(updateEvent, localFwType)
    }
}


/**
 * A single private top-level instance shared by every unit that uses the non-PLC path, which is
 * why isRetry is reset at the end of each run.
 */
private val writer = MobileNrfWriter()
