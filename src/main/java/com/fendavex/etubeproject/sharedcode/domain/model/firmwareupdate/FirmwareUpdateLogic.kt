/*
 * Runs one unit's firmware update from start to end. updateFirmware first calls beforeFWUpdate,
 * which builds progress tracking, counts the files and collects the target files. It then calls
 * writeFirmwareFile, which picks a write path by unit type: power meter (IC1, IC2, then nRF),
 * wireless chip unit (DCAS and nRF over BLE or PLC, in reverse order for a downgrade), plain DCAS,
 * or a two-microcontroller unit (Renesas, then DCAS if needed). After that,
 * checkReconnectUnitsIfNeeded maps the write result, and afterFWUpdate puts units back into PC
 * link mode and re-maps their slot numbers. The instance fields carry state across these steps and
 * into calculateProgressPercent, so beforeFWUpdate must run before any write.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCommunicationError
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.Stm32UpdateProgress
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasMicomUnitKind
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.etubeproject.applicationsettings.SuperFastOptionSettingsData
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.UnitProgressData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.updateFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.updateNrfFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.updateNrfFirmwareWithPlc
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.updateRenesasFirmware
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.firmwareChanger
import com.fendavex.etubeproject.sharedcode.getApplication
import com.fendavex.etubeproject.sharedcode.getBleFirmware
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getDeps
import com.fendavex.etubeproject.sharedcode.getETubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.getFirmwareChanger
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.getUnitManager
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Every update reuses the same fields for its state, and beforeFWUpdate resets them. One instance
 * therefore handles a single update at a time, and the progress getters reflect only the latest
 * update.
 */
class FirmwareUpdateLogic {

    /**
     * Last value computed by calculateProgressPercent, in the range 0 to 1. beforeFWUpdate resets
     * it to 0, and updateFirmware forces it to 1 after a successful update; from then on
     * calculateProgressPercent returns it without recomputing.
     */
    private var currentProgress: Float = 0f
    /**
     * Divisor for the working value of the file being written. setupProgressData sets it to
     * progressSize, setupFWFileCount overrides it to 100 for wireless chip units, and
     * update2MicomFirmware narrows or subtracts the DCAS file size.
     */
    private var currentWorkingProgressMaximum: Long = 0L
    /**
     * Number of files finished in the current update. setupFWFileCount resets it to 0, and it is
     * incremented when a write stage moves on to its next file or when the BLE callback reports
     * null.
     */
    private var currentWritingFWIndex : Int = 0
    /**
     * Expected number of files for the update. It starts at 1, rises with each newer nRF file in
     * setupFWFileCount, and is corrected once more in powerMeterFirmwareUpdate.
     */
    private var fwFileCount : Int = 0
    /**
     * Cleared in beforeFWUpdate and set by the first bar progress callback from the data links.
     * sendPnpRetry and the slave connect loop return false as soon as it is set, and afterFWUpdate
     * clears it after PnP retries run out.
     */
    private var isInitialized: Boolean = false
    /**
     * Set only in setPCLinkModeAfterUpdateForSlaveUnitConnectCheck, when slot matching fails with
     * isMaster true. afterFWUpdate reads it to choose between ERROR_SET_PC_CONNECT_MODE_FAILED and
     * the over-retry-count error.
     */
    private var isPnpFailed: Boolean = false
    /**
     * Set whenever updateDcasFirmware starts. afterFWUpdate then runs the PC link step even for
     * multi-firmware units, and setPCLinkModeAfterUpdateForMasterUnit sends GEN3-or-later master
     * units through sendSlavePCLinkModeStart.
     */
    private var isSendResetPnp: Boolean = false
    /**
     * Replaced by a new object in setupProgressData for each update. Reading it before the first
     * update throws, which is why isProgressDataInitialized exists.
     */
    lateinit var progressData: UpdateProgressData
    // 進捗データ取得用ラムダ式
    private var progressValueGetter: (() -> Long)? = null
    /**
     * BLE address captured before wireless and DCAS writes; it is empty when no device is
     * connected. sendSlavePCLinkModeStart reconnects to this address after forcing a disconnect.
     */
    private var targetPeripheral: String = ""
    /**
     * Cleared in beforeFWUpdate and appended to by getNrfFw, getPowerMeterFw and getRenesasFWFile.
     * The write steps then select from it by fileType.
     */
    private val targetFWFiles: MutableList<FirmwareFile> = ArrayList()

    // Runs the post-update steps for a unit (PC link mode for the master unit, slave handling otherwise),
    // marks the current progress as completed and runs the improper modification detection.
    private suspend fun afterFWUpdate(
        updateUnit: FirmwareWorkingData,
        isRestore: Boolean = false
    ): FirmwareUpdateEvent {
        // The unit is read once so the type checks below can smart-cast it.
        val defaultUnit = updateUnit.unit

        // Because && binds tighter than ||, the step runs for a unit that is not multi-firmware,
        // for a wireless chip unit connected over BLE, or after any DCAS write. A multi-firmware
        // unit matching none of these goes straight to COMPLETED.
        if (defaultUnit !is HavingMultipleFirmwareUnit || (defaultUnit is HavingMultipleFirmwareWirelessChipUnit && defaultUnit.multipleFirmwareWirelessChipUnit.isBleConnected || isSendResetPnp)) {
            if (updateUnit.unit.isMaster == true) {
                // Returns true when the unit counts before and after reconnecting match, and for
                // power meters.
                val result = setPCLinkModeAfterUpdateForMasterUnit(updateUnit)
                if (result.not()) {
                    // isPnpFailed separates a plain PC link failure from one where the master slot
                    // matching ran out of retries.
                    if (isPnpFailed.not()) {
                        updateUnit.result =
                            FirmwareUpdateEvent.ERROR_SET_PC_CONNECT_MODE_FAILED
                        return updateUnit.result
                    } else {
                        // Clearing it lets the next PnP or connect loop run instead of returning
                        // false on its first pass.
                        isInitialized = false
                        updateUnit.result =
                            FirmwareUpdateEvent.ERROR_OVER_RETRY_COUNT_OF_PC_CONNECTION_MODE
                        return updateUnit.result
                    }
                }
            } else {
                // The slave path can fail in PC link matching or in the PnP retry. Any error event
                // it returns is passed on unchanged.
                val errorEvent = afterUpdateForSlaveUnit(updateUnit)
                if (errorEvent.isError) {
                    return errorEvent
                }
            }
        }

        // Reached when the post-update step succeeds, and also for multi-firmware units that skip
        // it. progressData.current can be null, and then nothing is marked.
        progressData.current?.state = FirmwareUpdateProgressState.COMPLETED
        ImproperModificationDetectionManager.improperModificationDetection(defaultUnit, isRestore)
        // Returns the write result stored in updateUnit. A successful post-update step never
        // replaces it, so SUCCESS or ERROR_BOOT_PATCH_FIRMWARE_UPDATE passes through.
        return updateUnit.result
    }

    // After-update handling for a slave unit: sleep state, then either the master-unit PC link step
    // or the plug-and-play retry, followed by the model-specific steps.
    private suspend fun afterUpdateForSlaveUnit(updateUnit: FirmwareWorkingData): FirmwareUpdateEvent {
        // try/finally clears isUpdating on every exit, including the early error returns below.
        try {
            // sleep after the update when finished one update
            getUnitManager().isUpdating = true
            progressData.current?.state = FirmwareUpdateProgressState.SLEEP_AFTER_UPDATE

            // With a master unit present, the slaves are re-matched through the master path.
            // Otherwise the code waits and then sends a PnP retry.
            if (getUnitManager().getMasterUnit() != null) {
                if (!setPCLinkModeAfterUpdateForSlaveUnitOnMasterUnitExists()) {
                    updateUnit.result =
                        FirmwareUpdateEvent.ERROR_SET_PC_CONNECT_MODE_FAILED_WHEN_MASTER_UNIT_CONNECTED
                    return updateUnit.result
                }
            } else {
                // Fixed wait of 7000 ms before the PnP retry begins.
                delay(7000)
                // no master unit connected

                // send Plug And Play retry
                progressData.current?.state = FirmwareUpdateProgressState.PNP_RETRY_SEND

                // On failure the error is stored in updateUnit.result and also returned, so
                // updateFirmware reports it.
                if (!sendPnpRetry()) {
                    updateUnit.result = FirmwareUpdateEvent.ERROR_PNP_RETRY_FAILED
                    return FirmwareUpdateEvent.ERROR_PNP_RETRY_FAILED
                }

                // switch to PC connect mode when BES3 or DN32 units are present
                val compatibilityGenres = getUnitManager().compatibilityGenres

                // Runs only after a successful PnP retry, and only when either genre flag is set.
                if (compatibilityGenres.containsBES3 || compatibilityGenres.containsDN32) {
                    getETubeDataLinksMain().dataLinksMain.dataLinksPce.setPCConnectMode(0x01.toByte())
                }
            }

            // on RD-9070 without Super Fast, change lump shift pattern 6 to 5
            if (updateUnit.unit.spec.modelNo == "RD-9070") {
                if (!SuperFastOptionSettingsData.SuperFastOptionSettings.getDatas().isUsedSuperFast) {
                    // A null read leaves the pattern unchanged, and any value other than 0x06 is
                    // left as it is.
                    val lumpShiftPattern = MUUnitDataLink.getLumpShiftPattern(updateUnit.unit.slotNo)
                    if (lumpShiftPattern != null && lumpShiftPattern == 0x06.toByte()) {
                        MUUnitDataLink.setLumpShiftPattern(
                            updateUnit.unit.slotNo,
                            0x05.toByte()
                        )
                    }
                }
            }

            if (updateUnit.unit.spec.modelNo == "820-00-878") {
                // versions are computed here, but their values are not used
                updateUnit.unit.version?.toInteger()
                CompatibilityConfig.requiredFirmwareVersion_SwRl70_CTD.toInteger()
                updateUnit.updateFileSet?.getVersion()?.toInteger()
                CompatibilityConfig.requiredFirmwareVersion_SwRl70_CTD.toInteger()
            }

            // Success here keeps the write result as it was; nothing in this method upgrades it.
            return updateUnit.result
        } finally {
            // Runs after the returns above, so isUpdating never stays true after this method.
            getUnitManager().isUpdating = false
        }
    }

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
        eTubeDataLinksMain.updateProgress = ::updateProgress
        // Stores the bar and text values. The first call during the write flips isInitialized to
        // true; registration happens before the reset two lines below, so only calls made during
        // the write can set it.
        eTubeDataLinksMain.setUpdateProgress { barProgress: Int, percentageText: String ->
            if (!isInitialized) {
                isInitialized = true
            }
            progressData.barProgress = barProgress
            progressData.percentageText = percentageText
        }
        isInitialized = false
        // Per-update state is reset here so that files and progress from an earlier update do not
        // carry over.
        targetFWFiles.clear()
        currentProgress = 0f
        // Must come first: it assigns progressData, which the next line and every later progress
        // update read.
        updateUnit.setupProgressData()
        progressData.targetUnit = updateUnit.unit
        // Setup progress data.
        updateUnit.setupFWFileCount(firmwareVersionType)
        // The status is set before the file lookup, so an error returned below leaves the unit
        // marked PROCESSING.
        updateUnit.unit.status = UnitStatus.PROCESSING
        // Set target firmware file(s) without DCAS chip.
        val setTargetFWFilesWithoutDcasChipResult =
            setTargetFWFilesWithoutDcasChip(updateUnit, firmwareVersionType)
        // Null means every needed file was found. Only then are isFwIdentified and the BLE auth
        // flag set; an error result goes back to updateFirmware, which returns it before writing
        // anything.
        return if (setTargetFWFilesWithoutDcasChipResult == null) {
            repository.isFwIdentified = true
            bleFirmware.setAuthFunctionEnabled(bleManager.isAuthConnection) //Keep the auth connection state from the BLE manager.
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
        // Only this event on a master unit triggers the reset and reconnect. Every other event,
        // and this event on a slave, is returned as is.
        FirmwareUpdateEvent.ERROR_INVALID_FIRMWARE_FILE -> {
            if (!updateUnit.unit.isMaster) {
                event
            } else {
                // Reset firmware targets.
                val resetTargetResult =
                    eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.resetTarget(-1)
                // A failed reset yields the bootloader file error without attempting a reconnect.
                if (resetTargetResult.isError) {
                    // Failed to reset.
                    FirmwareUpdateEvent.ERROR_GET_FW_FILE_WHEN_NOTICE_UNIT_INFO_TO_BOOTLOADER
                } else {
                    // Succeeded to reset, now attempt to reconnect unit.
                    val isConnectError = setPCLinkModeAfterUpdateForMasterUnit(updateUnit)
                    // The callee returns true when the unit counts match. True maps to
                    // ERROR_GET_GENERATION_INFO_FAILED and false to the file error, so either way
                    // this path ends in an error.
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
        // Address kept for later reconnect handling; an empty string is stored when nothing is
        // connected.
        targetPeripheral = bleManager.connectedDeviceAddress ?: ""
        // A failure here stops the downgrade before any write and reports no file type.
        return when (setPceSlave().isError) {
            true -> {
                FirmwareUpdateErrorInformation(FirmwareUpdateEvent.ERROR_PCE_SLAVE_SETTING_FAILED, null)
            }

            else -> {
                // The DCAS firmware is only updated after the nRF firmware succeeded.
                val nrfResult = updateWirelessNrfFirmware(workingData, progress)
                // Downgrade writes nRF first and DCAS second, the reverse of
                // updateWirelessFirmware, which writes DCAS first.
                if (nrfResult.event.isError) {
                    nrfResult
                } else {
                    updateWirelessDcasFirmware(workingData, progress, firmwareVersionType)
                }
            }
        }
    }

    // ---- private helper methods

    /**
     * Downgrade procedure for PLC series wireless units: sets the PCE slave, writes the nRF
     * firmware through PLC and then updates the DCAS firmware.
     */
    private suspend fun downgradeWirelessFirmwareWithPlc(
        workingData: FirmwareWorkingData,
        progress: UnitProgressData
    ): FirmwareUpdateErrorInformation {
        // The state is set before the slave setting. updateWirelessNrfFirmwareWithPlc sets it
        // again and advances the file index.
        progress.state = FirmwareUpdateProgressState.NRF_PLC_WRITE
        if (setPceSlave().isError) {
            return FirmwareUpdateErrorInformation(FirmwareUpdateEvent.ERROR_PCE_SLAVE_SETTING_FAILED, null)
        }

        // Flash the nRF firmware through PLC.
        val nrfUpdateResult = updateWirelessNrfFirmwareWithPlc(workingData, progress)
        if (nrfUpdateResult.event.isError) {
            return nrfUpdateResult
        }

        // Uses updateDcasFirmware rather than updateWirelessDcasFirmware. That sets
        // isSendResetPnp, sends the slave PC link end on a master, and skips the BLE reconnect
        // check.
        return updateDcasFirmware(workingData, progress)
    }

    /**
     * Falls back to 0 while no getter is set, so a freshly started file adds nothing to the
     * percentage.
     */
    private fun getCurrentWorkingProgressValue(): Long {
        return progressValueGetter?.invoke() ?: 0L
    }

    /**
     * Adds the nRF bootloader, soft device and application files that are newer than the unit's
     * versions to the target files. Returns an error result if a needed file is missing, else null.
     */
    private suspend fun getNrfFw(
        updateUnit: FirmwareWorkingData,
        firmwareVersionType: FirmwareVersionType
    ): FirmwareUpdateResult? {
        // Unchecked cast. setTargetFWFilesWithoutDcasChip reaches here for power meters and
        // wireless chip units, and the cast throws for a unit that does not implement the
        // interface.
        val internalUnit = updateUnit.unit as HavingMultipleFirmwareWirelessChipUnit
        val nrfFileSet = updateUnit.nrfFileSet

        // The check is true both when the version is null and when it is invalid; in either case
        // the version is read from the chip first.
        if (internalUnit.multipleFirmwareWirelessChipUnit.version?.isInvalid != false) {
            // we do not have a proper version yet -> read it from the chip
            internalUnit.multipleFirmwareWirelessChipUnit.getNrfChipVersion()
        }

        if (internalUnit.multipleFirmwareWirelessChipUnit.isNewerHexBootLoaderFileExists(
                firmwareVersionType
            )
        ) {
            // If the list is missing or get(1) returns null, the method returns
            // ERROR_GET_NRF_FW_FILE. Files added before that point stay in targetFWFiles.
            targetFWFiles += nrfFileSet.bootloader?.get(1)
                ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_NRF_FW_FILE)
        }
        if (internalUnit.multipleFirmwareWirelessChipUnit.isNewerHexSoftDeviceFileExists(
                firmwareVersionType
            )
        ) {
            // Example: bootloader newer and present, soft device newer but its file missing. The
            // bootloader is added, then this line returns the error.
            targetFWFiles += nrfFileSet.softDevice?.get(1)
                ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_NRF_FW_FILE)
        }
        if (internalUnit.multipleFirmwareWirelessChipUnit.isNewerHexFileApplicationExists(
                firmwareVersionType
            )
        ) {
            // Bootloader, soft device and application are appended in this order, and the nRF
            // write steps later receive them in the same order.
            targetFWFiles += nrfFileSet.application?.get(1)
                ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_NRF_FW_FILE)
        }

        return null
    }

    private suspend fun getPowerMeterFw(
        workingData: FirmwareWorkingData,
        firmwareVersionType: FirmwareVersionType,
    ): FirmwareUpdateResult? {
        val eTubeUnit = workingData.unit
        // Throws IllegalArgumentException for any other unit type.
        require(eTubeUnit is PowerMeterUnit)

        val fw = eTubeUnit.firmware

        // A missing spec or file set returns null. That means no MSP files but no error, so
        // setTargetFWFilesWithoutDcasChip goes on to the nRF files.
        if (fw?.mspIC1FileSpec == null) return null
        if (fw?.mspIC2FileSpec == null) return null
        val mspIc1FileSet = workingData.mspIc1FileSet ?: return null
        val mspIc2FileSet = workingData.mspIc2FileSet ?: return null

        // ファームウェアバージョン取得
        val result = deps.firmwareFileUtil.getDcasFirmwareVersion(eTubeUnit.slotNo)
        // IC1 is read with the DCAS version command and IC2 with the Renesas version command.
        val result2 = deps.firmwareFileUtil.getRenesasFirmwareVersion(eTubeUnit.slotNo)
        val mspIc1CurrentVersion =
            if (result.result.isError || result.version == null) {
                return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_FIRMWARE_VERSION_FAILED)
            } else {
                result.version
            }
        val mspIc2CurrentVersion =
            if (result2.result.isError) {
                return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_FIRMWARE_VERSION_FAILED)
            } else {
                result2.version ?: FirmwareVersion()
            }

        // Set to update.
        if (canUpdateMspChip(mspIc1CurrentVersion, mspIc1FileSet, firmwareVersionType)) {
            // Takes the highest substrate number in the set, or 1 when the set is empty. For
            // substrates {1, 2} it uses 2; if that substrate has no file, nothing is added.
            val substrateNo = mspIc1FileSet.substrateNo.maxOrNull() ?: 1.toByte()
            mspIc1FileSet[substrateNo]?.also {
                targetFWFiles.add(it)
            }
        }
        if (canUpdateMspChip(mspIc2CurrentVersion, mspIc2FileSet, firmwareVersionType)) {
            val substrateNo = mspIc2FileSet.substrateNo.maxOrNull() ?: 1.toByte()
            mspIc2FileSet[substrateNo]?.also {
                targetFWFiles.add(it)
            }
        }

        return null
    }

    private fun canUpdateMspChip(
        currentVersion: FirmwareVersion,
        fileSet: SubstrateFirmwareFileSet,
        firmwareVersionType: FirmwareVersionType,
    ): Boolean {
        // Any non-null firmwareChanger returns true before the version checks, including for
        // prototype files.
        firmwareChanger?.also { return true }

        // プロトタイプから通常版への更新が可能なら更新する
        if (canUpdateProtoToNormal(currentVersion, fileSet.version)) return true

        // 通常版への更新では、プロトタイプのファイルは適用しない
        if (firmwareVersionType.isNormalType() && fileSet.version.isPrototype) return false

        // 最後にバージョンチェック
        // -> 本体のバージョン　より、ファイルのバージョンが大きければ、OK
        if (fileSet.version.toInteger() <= currentVersion.toInteger()) return false

        // Reached only when the file's integer version is strictly greater than the unit's; equal
        // versions return false above.
        return true
    }

    /**
     * targetFWFiles is cleared when each update starts and is only appended to here, so it collects
     * the files of the current update.
     */
    private suspend fun getRenesasFWFile(updateUnit: FirmwareWorkingData): FirmwareUpdateResult? {
        // This read must return a version; a null version makes the method return
        // ERROR_GET_RX_FIRMWARE_VERSION.
        val result = deps.firmwareFileUtil.getRenesasFirmwareVersion(updateUnit.unit.slotNo)
        val communicationResultEx = result.version
            ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_RX_FIRMWARE_VERSION)
        // Fixed 2000 ms pause after the version read, before further commands to the unit.
        delay(2000)

        val renesasFileSet = updateUnit.renesasFileSet
        // Computed before the null check of the file set. canUpdateProtoToNormal returns false for
        // a null file version, so this value is safe to compute early.
        val forceUpdate = canUpdateProtoToNormal(
            unitFirmwareVersion = communicationResultEx,
            fileSetVersion = renesasFileSet?.version
        )
        // No Renesas file set means nothing to add and no error.
        if (renesasFileSet == null) return null
        // Skip when the file is not newer, no proto-to-normal update applies and no firmware changer is present
        if (renesasFileSet.version.toInteger() <= communicationResultEx.toInteger() && !forceUpdate && firmwareChanger == null) {
            return null
        }

        //現在のBootLoaderバージョンを取得
        val rSpec = updateUnit.unit.spec.firmware?.renesasSpec
            ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_RX_GET_BOOT_LOADER_VERSION_COMMAND_FAILED)
        //Gen3以降かどうか
        val isGen3OrLater = updateUnit.unit.spec.minimumBootloaderGenerationNo >= BootloaderGenerationType.GEN3

        // The ICD bootloader version must read as SUCCESS. Any other result returns
        // ERROR_GET_BOOTLOADER_VERSION_FAILED before a file is chosen.
        val icdBootloaderVersion = deps.firmwareFileUtil.getICDcasBootloaderVersion(updateUnit.unit.slotNo)
        if (icdBootloaderVersion.result != CommunicationResult.SUCCESS) return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_BOOTLOADER_VERSION_FAILED)
        //BootLoader Gen3以降時にDCAS基板番号を取得（Gen2以前はnullのまま）
        val dcasSubstrateNum = (if (isGen3OrLater) {
            updateUnit.unit.spec.firmware?.bootPatchSpec
                ?.unitGenerationSpecs
                ?.find { it.bootloaderVersion.revision == icdBootloaderVersion.version?.revision }
                ?.substrateNo
        } else null)//指定パターンに一致するspecが無ければ、基板番号を取得できてもnullとする

        // Stores the bootloader version on the unit when one was read. A null version leaves the
        // earlier dcasBootloaderVersion in place, and that value then feeds the file choice below.
        icdBootloaderVersion
            .let { communicationResult ->  //BootLoaderバージョン
                communicationResult.version
                    ?.let {
                        updateUnit.unit.dcasBootloaderVersion = BootloaderVersion(
                            major = it.major,
                            minor = it.minor,
                            subMinor = it.subMinor,
                            revision = it.revision
                        )
                        Log.applicationLog( "DCASブートローダーのバージョンを取得 " + "DCAS BootloaderVersion = ${updateUnit.unit.dcasBootloaderVersion}")
                    }
            }

        // The target generation is chosen by bootloader version and substrate number. A null
        // generation or a missing file for its substrate returns
        // ERROR_RX_GET_FIRMWARE_FILE_FAILED.
        val targetFirmFile =
            rSpec.fileSpec.getTargetUnitGenerationInfo(
                updateUnit.unit.dcasBootloaderVersion,
                dcasSubstrateNum
            )?.substrateNo?.let {
                renesasFileSet.get(it)
                    ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_RX_GET_FIRMWARE_FILE_FAILED)
            } ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_RX_GET_FIRMWARE_FILE_FAILED)
        // Exactly one Renesas file is added per update.
        targetFWFiles.add(targetFirmFile)

        (updateUnit.unit as? DUUnit)?.getEncryptionSupported()

        return null
    }

    /**
     * True only when all three nRF lists are non-null. Newer versions are not checked here; this
     * only decides whether the nRF stage runs after DCAS.
     */
    private fun hasNrfFileSet(workingData: FirmwareWorkingData): Boolean =
     workingData.nrfFileSet.application != null && workingData.nrfFileSet.softDevice != null && workingData.nrfFileSet.bootloader != null

    private suspend fun powerMeterFirmwareUpdate(
        workingData: FirmwareWorkingData,
        progressData: UnitProgressData,
        firmwareVersionType: FirmwareVersionType
    ) : FirmwareUpdateErrorInformation {
        require(workingData.unit is PowerMeterUnit)
        // IC1とIC2の両方のファイル仕様を持つか
        val usePm2Mode = (workingData.unit.firmware?.mspIC1FileSpec != null) && (workingData.unit.firmware?.mspIC2FileSpec != null)
        // Takes the first file of each MSP type that getPowerMeterFw collected; either can be
        // null.
        val ic1File = targetFWFiles.firstOrNull { it.fileType == FirmwareFileType.MSP_IC_1 }
        val ic2File = targetFWFiles.firstOrNull { it.fileType == FirmwareFileType.MSP_IC_2 }
        // IC2を書き込むか（復元済みの場合は書き込まない）
        val needsWriteIc2 = ic2File != null && !workingData.isRestoredIc2

        // The same links object is used for IC1, IC2 and the nRF-only PC link command.
        val links = PowerMeterDataLinks()
        val wirelessChipUnit = (workingData.unit as PowerMeterUnit).multipleFirmwareWirelessChipUnit

        // ic1, ic2, nrf の順番で書き込む
        var event = FirmwareUpdateEvent.SUCCESS
        // IC2が更新されたかどうか
        var isIc2Updated = false
        // The MSP stage runs only when at least one MSP file was collected.
        if (ic1File != null || ic2File != null) {
            progressData.state = FirmwareUpdateProgressState.MSP_IC1_WRITE

            // IC1更新ファイルの有無とIC2の書き込み有無でファイル数を補正
            if (ic1File != null) {
                // Writing both IC1 and IC2 adds one file to the count.
                if (needsWriteIc2) {
                    fwFileCount = fwFileCount.plus(1)
                }
            } else {
                // If IC1 is absent and IC2 will not be written, one file is removed. Example:
                // fwFileCount 3 with only a restored IC2 gives 2; IC1 and IC2 both written turns 3
                // into 4.
                if (!needsWriteIc2) {
                    fwFileCount = fwFileCount.minus(1)
                }
            }

            // IC1が更新されたかどうか
            var isIc1Updated = false

            if (ic1File != null) {
                // An IC1 error returns at once, so IC2 and nRF are not written.
                val ic1Event = links.updateFirmware(ic1File, PowerMeterUnit.ICType.IC1)
                if (ic1Event.isError) {
                    return FirmwareUpdateErrorInformation(
                        ic1Event,
                        fileType = FirmwareFileType.MSP_IC_1
                    )
                }
                // PC link mode is restarted after IC1 and before IC2. A failure is reported
                // against MSP_IC_1.
                val result = links.startPCLinkMode()
                if (!result) {
                    return FirmwareUpdateErrorInformation(
                        FirmwareUpdateEvent.ERROR_CHANGE_PC_CONNECT_MODE_COMMAND_FAILED,
                        fileType = FirmwareFileType.MSP_IC_1
                    )
                }

                isIc1Updated = true
            }

            progressData.state = FirmwareUpdateProgressState.MSP_IC2_WRITE
            // The file index advances and the getter is cleared, so IC2 starts from zero working
            // progress.
            if (isIc1Updated) {
                currentWritingFWIndex++
                progressValueGetter = null
            }
            if (needsWriteIc2 && ic2File != null) {
                // The IC2 event is not checked here. It goes through the nRF checker setup below
                // and is returned at the isError check.
                event = links.updateFirmware(ic2File, PowerMeterUnit.ICType.IC2)
                isIc2Updated = true
            }
        }

        // nRF更新後に結果を判定する処理
        val checkNrfResult: suspend () -> FirmwareUpdateEvent
        // The result check is chosen now but run after the nRF write. After an IC2 error, or when
        // only one IC spec exists, it is a fixed SUCCESS.
        if (event != FirmwareUpdateEvent.SUCCESS || !usePm2Mode) {
            checkNrfResult = { FirmwareUpdateEvent.SUCCESS }
        } else {
            // Reads the unit at slot 0 and compares it against the wireless chip version read
            // next.
            val protocol: UnitProtocol = EtubeDataLinksDccCommand.getUnit(0)
            val unit = protocol as? PowerMeterUnit
            wirelessChipUnit.getNrfChipVersion()
            val newerHexFileExists = wirelessChipUnit.isNewerHexFileExists(firmwareVersionType)
            // A version mismatch with a newer hex file available counts as success, since the nRF
            // write that follows is expected to change the version.
            if (unit != null && newerHexFileExists && unit.multipleFirmwareWirelessChipUnit.isFirmwareVersionDisagreement && !unit.isNoData) {
                checkNrfResult = { FirmwareUpdateEvent.SUCCESS }
            } else if (unit != null && (unit.multipleFirmwareWirelessChipUnit.isFirmwareVersionDisagreement || unit.isNoData)) {
                event = FirmwareUpdateEvent.ERROR_GET_FW_VERSION_OR_FW_VERSION_NOT_MATCH_WHEN_NRF_NO_NEED_TO_BE_WRITTEN
                checkNrfResult = { FirmwareUpdateEvent.ERROR_GET_FW_VERSION_OR_FW_VERSION_NOT_MATCH_WHEN_NRF_NO_NEED_TO_BE_WRITTEN }
            } else {
                // In the remaining case the master unit's version is copied from the unit read at
                // slot 0.
                unitManager.masterUnit?.version = protocol.version
                checkNrfResult = { FirmwareUpdateEvent.SUCCESS }
            }
        }
        if (event.isError) {
            return FirmwareUpdateErrorInformation(
                event,
                fileType = FirmwareFileType.MSP_IC_2
            )
        }

        // nRF dfu 実行
        progressData.state = FirmwareUpdateProgressState.NRF_WRITE
        // IC2の更新を実施したか
        if (isIc2Updated) {
            // The file index advances only if IC2 was written, so a skipped IC2 does not count as
            // finished.
            currentWritingFWIndex++
            progressValueGetter = null
        }
        val isNrfOnly = (workingData.unit as PowerMeterUnit).isNrfOnlyUnit
        // Only nRF-type files go to the chip, in the order they were collected.
        val nrfFileList = targetFWFiles.filter { it.fileType.isNrfFileType }
        val result = wirelessChipUnit.updateNrfFirmware(nrfFileList)
        if (result.event.isError) {
            return result
        }

        // For a unit that runs only on the nRF chip, PC link mode is sent from the links object
        // after the nRF write.
        if (isNrfOnly) {
            // nRF MCUだけで動くパワーメータの場合、nRF MCUからPCリンクモードのコマンドを送る
            if (!links.startPCLinkMode()) {
                return FirmwareUpdateErrorInformation(
                    event = FirmwareUpdateEvent.ERROR_CHANGE_PC_CONNECT_MODE_COMMAND_FAILED,
                    fileType = FirmwareFileType.APPLICATION
                )
            }
        }

        // Any Throwable, including masterUnit not being a PowerMeterUnit, maps to
        // ERROR_GET_POWER_METER_AS_MASTER_UNIT.
        try {
            // バージョンの取り直し
            val pm = unitManager.masterUnit as PowerMeterUnit
            pm.multipleFirmwareWirelessChipUnit.getNrfChipVersion()

            val ret = checkNrfResult()
            // Returns the event chosen before the write, with no file type.
            return FirmwareUpdateErrorInformation(ret, fileType = null)
        } catch (e: Throwable) {
            return FirmwareUpdateErrorInformation(
                FirmwareUpdateEvent.ERROR_GET_POWER_METER_AS_MASTER_UNIT,
                fileType = null
            )
        }
    }

    // With a single file, that file is used; otherwise the file of substrate 1 or 2 with the
    // higher version is chosen (a missing file or version counts as 0, ties go to substrate 2).
    private fun selectFirmwareFile(substrateFirmwareFileSet: SubstrateFirmwareFileSet): FirmwareFile? {
        return if (substrateFirmwareFileSet.count == 1) {
            substrateFirmwareFileSet.get(substrateFirmwareFileSet.substrateNo.first())
        } else {
            val firmwareFile1 = substrateFirmwareFileSet.get(1)
            val firmwareFile2 = substrateFirmwareFileSet.get(2)
            // Example: substrate 1 has version integer 5 and substrate 2 has no file, so 5 > 0
            // picks substrate 1. If both are 5, substrate 2 is chosen.
            if ((firmwareFile1?.version?.toInteger() ?: 0) > (firmwareFile2?.version?.toInteger()
                    ?: 0)
            ) firmwareFile1 else firmwareFile2
        }
    }

    private suspend fun sendPnpRetry(): Boolean {
        progressData.current?.state = FirmwareUpdateProgressState.PNP_RETRY_SEND
        // The protocol mode must be set first; any result other than SUCCESS makes the method
        // return false.
        if (EtubeDataLinksPce.setProtocolMode(0, 32) != CommunicationResult.SUCCESS) return false

        val onlineUnitList = unitManager.allConnectingAndEssentialUnits
        // The number of reported slots must equal the number of connecting or essential units that
        // are NOT_DETECTED or NOT_CONNECTING.
        val offlineUnitList = onlineUnitList.filter {
            it.status == UnitStatus.NOT_DETECTED || it.status == UnitStatus.NOT_CONNECTING
        }
        var useSlotSet: Set<Byte>? = null

        progressData.current?.state = FirmwareUpdateProgressState.PNP_RETRY_GET_SLOT_NO
        // 0..GETUSESLOTNO_RETRY_COUNT gives 3 attempts.
        for (retry in 0..GETUSESLOTNO_RETRY_COUNT) {
            // A progress callback during the retry aborts it with false.
            if (isInitialized) return false

            // If either command fails, break runs before the assignment, so the outer useSlotSet
            // keeps its earlier value and null leads to false. The inner val shadows the outer
            // one.
            useSlotSet = if (EtubeDataLinksPce.sendPnPRetryCommand() == CommunicationResult.SUCCESS &&
                EtubeDataLinksPce.checkSMPce1Mode(0, 32) == CommunicationResult.SUCCESS) {
                val useSlotNoData = EtubeDataLinksPce.getUseSlotNo()
                val useSlotSet = useSlotNoData.slots.toMutableSet()
                // Attempts 0 and 1 retry on a count mismatch without assigning. Attempt 2 assigns
                // regardless, and the size check below then rejects the mismatch.
                if (useSlotSet.size != offlineUnitList.size && retry < GETUSESLOTNO_RETRY_COUNT)
                    continue
                useSlotSet
            } else {
                break
            }
            break
        }

        if (useSlotSet == null) return false
        if (useSlotSet.size != offlineUnitList.size) return false

        progressData.current?.state = FirmwareUpdateProgressState.PNP_RETRY_GET_MODEL_NO
        // Single-connection units are matched by model number, the others by DCAS serial number
        val modelNoMap: MutableMap<Any, Byte> = mutableMapOf()
        val dcasSerialNoMap: MutableMap<Long, Byte> = mutableMapOf()
        // Three attempts. Both maps are cleared at the start of each attempt, so only the current
        // attempt's matches count.
        for (retry in 0..GETDCASSERIALNO_RETRY_COUNT) {
            modelNoMap.clear()
            dcasSerialNoMap.clear()
            for (slotNo in useSlotSet) {
                // A failed start command or an unknown unit breaks only the slot loop. The maps
                // then fall short and the next attempt runs.
                if (!EtubeDataLinksDccCommand.sendSetPcLinkModeStart(slotNo)) break
                val unit = EtubeDataLinksDccCommand.getUnit(slotNo)
                if (unit is UnknownUnit) break

                // Units with maxConnectCount below 2 are keyed by model number, so two such units
                // with the same model collapse into one entry and fail the count check.
                if (unit.spec.maxConnectCount < 2) {
                    modelNoMap[unit.spec.modelNo] = slotNo
                } else {
                    // A unit whose serial number is still null after this call adds no entry.
                    unit.getDcasSerialNoWithCache()
                    unit.serialNo?.value?.let { dcasSerialNoMap[it] = slotNo }
                }
            }
            if ((modelNoMap.size + dcasSerialNoMap.size) != useSlotSet.size)
                continue
            break
        }

        // After the last attempt, a mismatch between matched and reported slots returns false.
        if ((modelNoMap.size + dcasSerialNoMap.size) != useSlotSet.size)
            return false

        // Every offline unit must find its slot; the first miss returns false. Units handled
        // earlier in this loop keep their new slot numbers.
        for (unit in offlineUnitList) {
            val slotNo: Byte? = if (unit.spec.maxConnectCount < 2) {
                modelNoMap[unit.spec.modelNo]
            } else {
                unit.serialNo?.value?.let { dcasSerialNoMap[it] }
            }
            if (slotNo == null) return false

            if (unit.slotNo != slotNo) {
                Log.communicationLog(unit.spec.modelNo, "SlotNo is changed. ${unit.slotNo} => $slotNo")
                // The unit object is updated in place, and later commands use the new slot.
                unit.slotNo = slotNo
            }
        }
        return true
    }

    /**
     * Slave機器のPCリンクモード開始
     * @return PCリンク開始処理結果
     */
    private suspend fun sendSlavePCLinkModeStart(updateUnit: UnitProtocol): Boolean {
        // 更新された機器がDUの場合
        if (updateUnit.spec.category == UnitCategory.DU) {
            // DUの場合は3秒待機してしまう
            delay(3000L)
        } else {
            // DUではない場合、一度ペリフェラルとの接続を解除して、再接続
            targetPeripheral = bleManager.connectedDeviceAddress!!
            // 切断イベントの無視フラグをセット
            bleManager.shouldIgnoreDisconnectEvent = true

            // PCリンクモード開始
            EtubeDataLinksPce.checkSMPce1Mode(0, 0)
            // 10秒後に返信が帰って来なければ処理失敗とする
            val isTimeout = withTimeoutOrNull(10000L) {
                // 切断されるまで待機
                while (bleManager.connectedDeviceAddress != null) {
                    // Polls every 100 ms until the manager reports no connected device.
                    delay(100L)
                }
                // Returning false inside the block means the disconnect happened in time. A
                // timeout makes withTimeoutOrNull return null, which turns into true.
                false
            } ?: true
            // Cleared whether or not the wait timed out, before either outcome is handled.
            bleManager.shouldIgnoreDisconnectEvent = false
            if (isTimeout) {
                Log.exceptionLog("FWアップデート後の切断処理がタイムアウトしました")
                return false
            }
            // PCリンクモードになっているのでBLE再接続
            Log.debugLog("BLE再接続開始")
            // Reconnects to the address saved above. Only a BleCommunicationError result counts as
            // a failure; any other result goes on.
            val result = bleManager.scanAndConnectPeripheral(targetPeripheral)
            // 接続失敗した場合には、失敗イベントが返ってくる
            val error = result as? BleCommunicationError
            if (error != null) {
                Log.exceptionLog("BLE再接続失敗")
                return false
            }
        }



        // リンクプロトコルモードをPCリンクモードにする
        val pcLinkResult = EtubeDataLinksPce.setProtocolMode(
            0,
            0,
        )
        // PCリンクモードにできなければ処理中断
        if (pcLinkResult != CommunicationResult.SUCCESS) {
            return false
        }

        // ターゲットアドレスを設定し、できなければ処理中断
        val targetAddressResult = EtubeDataLinksPce.setTargetAddress(0)
        if (targetAddressResult != CommunicationResult.SUCCESS) {
            return false
        }

        // プロトコルモード変更後は、一度リトライを設定する
        EtubeDataLinksDccCommand.sendPnPRetryForMaster()

        // Excludes undetected units and the listed categories, DU among them. The remaining units
        // are matched with isMaster true.
        var units = unitManager.allConnectingAndEssentialUnits
            .filter { it.status != UnitStatus.NOT_DETECTED }
            .filter {
                !listOf(
                    UnitCategory.BT,
                    UnitCategory.OTHER,
                    UnitCategory.BMR,
                    UnitCategory.BTR2,
                    UnitCategory.DU,
                    UnitCategory.CAN_ADAPTER,
                    UnitCategory.OTHER_COMPANY_PRODUCT,
                ).contains(it.spec.category)
            }
        // Logs the old slot numbers so they can be compared with the "New Slot No" lines logged
        // after matching.
        for (unit in units) {
            Log.applicationLog(
                "Old Slot No: "
                    + unit.spec.modelNo
                    + "["
                    + unit.slotNo
                        .toInt() + "]",
            )
        }

        // 機器をインポート
        return setPCLinkModeAfterUpdateForSlaveUnitConnectCheck(units, true)
    }

    // Puts the master unit back into PC-link mode after a firmware update.
    private suspend fun setPCLinkModeAfterUpdateForMasterUnit(workingData: FirmwareWorkingData): Boolean {
        // Power meters return true without any steps here; powerMeterFirmwareUpdate already sends
        // their PC link command.
        if (workingData.unit is PowerMeterUnit)
            return true

        // A failed beacon stop returns false before the unit list is touched.
        if (!deps.eTubeDataLinksMobile.stopBeacon())
            return false

        // A GEN3-or-later master that just had a DCAS write goes through the slave PC link start.
        // Any other master has its unit counts compared below.
        if (workingData.unit.isMaster && workingData.unit.spec.minimumBootloaderGenerationNo >= BootloaderGenerationType.GEN3) {
            if (isSendResetPnp)
                return sendSlavePCLinkModeStart(workingData.unit)
        }

        // Snapshot taken before the refresh. Unlike the after list, it also drops BT and OTHER
        // categories.
        val beforeUnits = unitManager.allConnectingAndEssentialUnits
            .filter { it.status != UnitStatus.NOT_DETECTED }
            .filter { it.status != UnitStatus.NOT_CONNECTING }
            .filter { it.category != UnitCategory.BT }
            .filter { it.category != UnitCategory.OTHER }
            .map { it.spec }

        // The first parameter keeps its default value.
        unitManager.updateConnectedUnits(loadSerialNo = true)

        val afterUnits = unitManager.allConnectingAndEssentialUnits
            .filter { it.status != UnitStatus.NOT_DETECTED }
            .filter { it.status != UnitStatus.NOT_CONNECTING }
            .map { it.spec }

        // True only when the connected units come back as counted before the refresh.
        return StopBatteryProcess.isEqualAllUnitsCount(beforeUnits, afterUnits)
    }

    /**
    * 内蔵/外付けスレーブの更新後のハンドリング
    *
    * @param updatedUnits 更新したユニットのリスト
    * @param isMaster Masterの場合 true それ以外 false
    * @return 成功 or 失敗
    */
    private suspend fun setPCLinkModeAfterUpdateForSlaveUnitConnectCheck(
        updatedUnits: List<UnitProtocol>,
        isMaster: Boolean
    ): Boolean {
        // The two maps tie model numbers and DCAS serial numbers to the slot numbers found for
        // them.
        val modelNoToSlotNos = mutableMapOf<String?, Byte>()
        val serialNoToSlotNos = mutableMapOf<Long, Byte>()
        var newSlots: Set<Byte> = setOf()   // 接続するスロットリスト

        // Stays null until the first pass reaches it; unknown units' slots are collected here for
        // updateSlotNos.
        var useSlots: MutableSet<Byte>? = null     // UnknownUnitのスロットリスト
        // Throws if no master unit is known.
        val masterUnit = unitManager.masterUnit!!
        val masterSlots: List<Byte> = listOf(masterUnit.slotNo)
        // リトライ処理
        var retryCount = 2
        do {
            // リトライ時はP-n-Pリトライを送信する
            if (retryCount != 2) {
                EtubeDataLinksDccCommand.sendPnPRetryForMaster()
            }
            // A progress callback aborts with false, skipping updateSlotNos.
            if (isInitialized) return false
            if (!isMaster) {
                // A continue here still uses up a pass, because do-while continues at the
                // condition.
                if (EtubeDataLinksPce.setTargetAddress(0).isError) continue
                delay(1500L)
            }
            // Cleared on each pass, so only the last pass's unknown slots reach updateSlotNos.
            useSlots = mutableSetOf()
            // 接続されたスレーブのリストを取得
            val newConnectedSlots = EtubeDataLinksDccCommand.getUnitConnectedSlotNo()
            val unknownUnits = newConnectedSlots.slots ?: setOf()
            // スロット31があり、シリアル番号のないユニットがあれば接続ユニットを更新する
            if (unknownUnits.contains((31).toByte()) &&
                unitManager.allConnectingAndEssentialUnits.any { it.serialNo == null }
            ) {
                unitManager.updateConnectedUnits(loadSerialNo = true)
            }
            newSlots = newConnectedSlots.slots ?: setOf()

            newSlots.forEach { slotNo ->
                Log.applicationLog("New Slot No [${slotNo}]")
            }

            // A failed slot query still logs the slots above, then moves on to the next pass.
            if (newConnectedSlots.result.isError) continue
            // マスターのスロットを除く
            newSlots = newSlots.minus(masterSlots)
            // PCコネクトモードを1に設定
            if (!eTubeDataLinksMain.dataLinksMain.dataLinksPce.setPCConnectMode(1)) break
            delay(1000L)
            // Only the model map is cleared on each pass; serialNoToSlotNos keeps entries from
            // earlier passes.
            modelNoToSlotNos.clear()
            for (slotNo in newSlots) {
                // slotNoからインスタンスを取得
                val unit = EtubeDataLinksDccCommand.getUnit(slotNo)
                // Slots whose unit cannot be identified are kept for updateSlotNos.
                if (unit is UnknownUnit) {
                    useSlots.add(slotNo)
                } else if (unit.spec.maxConnectCount >= 2L) {
                    // 複数接続可能なユニットはシリアル番号で特定する
                    if (unit.getDcasSerialNoWithCache() != null) {
                        // A serial number is mapped only when a known unit already has the same
                        // serial number.
                        val serialNo = unit.serialNo
                        if (unitManager.allConnectingAndEssentialUnits.any {
                                it.serialNo != null && it.serialNo!!.value == serialNo!!.value
                            }
                        ) {
                            serialNoToSlotNos[serialNo!!.value] = slotNo
                        }
                    }
                } else if (unitManager.allConnectingAndEssentialUnits.any { it.spec.modelNo == unit.modelNo }) {
                    // それ以外はモデル名で特定する
                    modelNoToSlotNos[unit.modelNo] = slotNo
                }
                // Short 2 ms pause between slot queries.
                delay(2)
            }
            // 全ユニットのスロットが特定できたら終了
            if (modelNoToSlotNos.size + serialNoToSlotNos.size == updatedUnits.size) break
            // Before the next pass, PC link stop is sent to each updated unit that is not at
            // pcAppliSlotNo.
            for (unit in updatedUnits.filter { it.slotNo != eTubeDataLinksMain.pcAppliSlotNo }) {
                EtubeDataLinksDccCommand.sendSetPcLinkModeStop(0, eTubeDataLinksMain.pcAppliSlotNo, unit.slotNo)
            }
        } while (retryCount-- > 0)

        // Called on success and on failure. The last argument is true only for the non-master path
        // after retries ran out.
        eTubeDataLinksMain.updateSlotNos(newSlots + masterSlots, useSlots ?: setOf(), !isMaster && retryCount < 0)
        if (retryCount < 0) {
            // Only the master path marks isPnpFailed.
            isPnpFailed = isPnpFailed || isMaster
            return false
        }
        // 条件に一致したスロット番号をSlotNoに再設定
        for (slot in updatedUnits) {
            val newSlotNo =
                if (slot.spec.maxConnectCount < 2L) modelNoToSlotNos[slot.spec.modelNo]
                else slot.serialNo?.let {
                    serialNoToSlotNos[it.value]
                }
            if (newSlotNo != null) {
                if (slot.slotNo != newSlotNo) {
                    Log.communicationLog(
                        slot.spec.modelNo,
                        "SlotNo is changed. ${slot.slotNo} => $newSlotNo"
                    )
                    slot.slotNo = newSlotNo
                }
                // 一致したら次へ
                continue
            }
            isPnpFailed = isPnpFailed || isMaster
            return false
        }
        for (slot in updatedUnits) {
            Log.applicationLog("New Slot No : ${slot.spec.modelNo}[${slot.slotNo}]")
        }
        return true
    }

    companion object {
        /**
         * Wait time in milliseconds passed to setUpdateState.
         */
        private const val UPDATE_STATE_WAIT_MILLIS = 6000
    }

    // When both master and slave units exist
    private suspend fun setPCLinkModeAfterUpdateForSlaveUnitOnMasterUnitExists(): Boolean {
        // wait 5 seconds
        delay(5000)

        // Checked after the 5 second wait, so a progress callback during the wait aborts here.
        if (isInitialized) {
            return false
        }

        // Protocol mode must be set before the slot query; any result other than SUCCESS returns
        // false.
        val resultSet = EtubeDataLinksPce.setProtocolMode(0.toByte(), 0.toByte())
        if (resultSet != CommunicationResult.SUCCESS) {
            return false
        }

        // Every unit that shares the master's model number is excluded, not only the master
        // itself.
        val masterUnitModelNos = listOfNotNull(getUnitManager().masterUnit?.modelNo)
        val targetUnits = getUnitManager().allConnectingAndEssentialUnits
            .filter { it.spec.modelNo !in masterUnitModelNos }
            .filter {
                it.spec.category !in listOf(
                    UnitCategory.BT,
                    UnitCategory.OTHER,
                    UnitCategory.CAN_ADAPTER,
                    UnitCategory.OTHER_COMPANY_PRODUCT
                )
            }
            .filter { it.status != UnitStatus.NOT_DETECTED }

        // isMaster false makes each pass set the target address and wait, and a failure here does
        // not set isPnpFailed.
        return setPCLinkModeAfterUpdateForSlaveUnitConnectCheck(targetUnits, false)
    }

    private suspend fun setPceSlave(): CommunicationResult {
        // Same protocol mode call as the slave paths use. Callers treat any error result as
        // ERROR_PCE_SLAVE_SETTING_FAILED.
        return getETubeDataLinksMain().dataLinksMain.dataLinksPce.setProtocolMode(0.toByte(), 0.toByte())
    }

    private suspend fun setTargetFWFilesWithoutDcasChip(
        updateUnit: FirmwareWorkingData,
        firmwareVersionType: FirmwareVersionType
    ): FirmwareUpdateResult? {
        val unit = updateUnit.unit
        // The first matching branch wins: a power meter is checked before the wireless and
        // multi-firmware interfaces. A plain DCAS unit adds nothing and returns null.
        when (unit) {
            is PowerMeterUnit -> {
                // For power meters the MSP files are added before the nRF files, and an MSP error
                // skips the nRF lookup.
                val getPowerMeterResult = getPowerMeterFw(
                    workingData = updateUnit,
                    firmwareVersionType = firmwareVersionType
                )
                if (getPowerMeterResult != null) {
                    return getPowerMeterResult
                }

                val getNrfResult = getNrfFw(
                    updateUnit = updateUnit,
                    firmwareVersionType = firmwareVersionType
                )
                if (getNrfResult != null) {
                    return getNrfResult
                }
            }
            is HavingMultipleFirmwareWirelessChipUnit -> {
                val getNrfResult = getNrfFw(
                    updateUnit = updateUnit,
                    firmwareVersionType = firmwareVersionType
                )
                if (getNrfResult != null) {
                    return getNrfResult
                }
            }
            is HavingMultipleFirmwareUnit -> {
                val getRenesasResult = getRenesasFWFile(updateUnit = updateUnit)
                if (getRenesasResult != null) {
                    return getRenesasResult
                }
            }
        }
        return null
    }

    // Mock BLE always reports success
    private suspend fun setUpdateState(slotNo: Byte): Boolean {
        // The mock BLE path returns true without sending the command; otherwise the command is
        // sent with a 6000 ms wait.
        return if (!getBleManager().isMock) {
            EtubeDataLinksDccCommand.setUpdateState(slotNo, true, UPDATE_STATE_WAIT_MILLIS)
        } else {
            true
        }
    }

    private fun FirmwareWorkingData.setupFWFileCount(
        type: FirmwareVersionType
    ) {
        currentWritingFWIndex = 0
        // Starts at one file. Only wireless chip units raise it here; other units keep 1.
        fwFileCount = 1

        // BLE ファームウェアアップデート
        when (unit) {
            is HavingMultipleFirmwareWirelessChipUnit -> {
                // Matches the BLE getter below, which reports progress * 100.
                currentWorkingProgressMaximum = 100

                progressValueGetter = null

                // Firmware update
                fwFileCount = (unit as HavingMultipleFirmwareWirelessChipUnit).multipleFirmwareWirelessChipUnit.run {
                    // True when the connected power meter runs only on the nRF chip. Such a unit
                    // counts one extra file only when both its application and bootloader are
                    // newer.
                    val isPMControllerOnlyUnit =
                        unitManager.connectedUnits.powerMeterUnit.let {
                            (it as? PowerMeterUnit)?.isNrfOnlyUnit ?: false
                        }
                    var count = fwFileCount

                    if (isPMControllerOnlyUnit) {
                        // nRF のファームウェア（bootloader : 1、application : 1）
                        if (isNewerHexFileApplicationExists(type) &&
                            isNewerHexBootLoaderFileExists(type)
                        ) {
                            count += 1
                        }
                    } else {
                        // BLE Radio のファームウェア（bootloader、softDevice、application）
                        count += when {
                            // The bootloader branch adds 2 or 3 whatever the application version.
                            // Example: bootloader and soft device newer gives 1 + 3 = 4; only the
                            // application newer gives 2.
                            isNewerHexBootLoaderFileExists(type) -> {
                                when {
                                    isNewerHexSoftDeviceFileExists(type) -> 3
                                    else /* isNewerHexSoftDeviceExists = false */ -> 2
                                }
                            }
                            isNewerHexSoftDeviceFileExists(type) -> 2
                            isNewerHexFileApplicationExists(type) -> 1
                            else -> 0
                        }
                    }

                    count
                }

                // A null progress marks the current nRF file as done and clears the getter.
                // Otherwise the getter returns the latest value; for example, 0.4 becomes 40 out
                // of a maximum of 100.
                bleFirmware.setBleUpdatingProgressChanged { progress ->
                    // null means the current file is finished; move on to the next one
                    progressValueGetter = when {
                        progress == null -> {
                            currentWritingFWIndex++
                            null
                        }
                        else -> {
                            { (progress * 100).toLong() }
                        }
                    }
                }
            }

            // 今のところなし
        }
    }

    private fun FirmwareWorkingData.setupProgressData() {
        // Each update gets a new progress object, and references to the earlier one stop receiving
        // updates.
        UpdateProgressData().also { progressData ->
            // 進捗度のデータを登録
            this@FirmwareUpdateLogic.progressData = progressData

            // Registers this working data, so writeFirmwareFile's getProgress finds the unit.
            progressData.addUnit(this)

            // 全体の書き込み最大値の設定
            currentWorkingProgressMaximum = progressData.progressSize

            // Reads progressValue on each call, so the percentage follows the live value until a
            // stage clears the getter.
            progressValueGetter = {
                progressData.progressValue
            }
        }
    }

    // ２マイコンユニット用：ルネサスFWがあれば先に書き込み、必要な場合はDCASFWを書き込む
    private suspend fun update2MicomFirmware(
        wd: FirmwareWorkingData,
        progress: UnitProgressData,
        dcasFw: FirmwareVersion,
        isRestore: Boolean = false
    ): FirmwareUpdateErrorInformation {

        Log.applicationLog("ルネサス/DCASの２マイコンユニット用")
        // True when the DCAS file is newer, when a prototype-to-normal move applies, or when a
        // firmware changer is present.
        val isDcasFwRequired = validateDcasFirmwareFileVersion(wd, dcasFw)


        // RXファイルが存在するかどうか
        val rxFile = targetFWFiles.firstOrNull { it.fileType == FirmwareFileType.RENESAS }

        // Without a Renesas file, only the DCAS file is written, so its size becomes the maximum.
        if (rxFile == null) {

            // RXファームファイルが存在しない場合は、プログレスの最大値の計算にこれは用いない
            wd.dcasFileSet?.let { dcasFileSet ->
                currentWorkingProgressMaximum = dcasFileSet.maxFileSize
            }

        } else {

            // ルネサスFW書き込み

            // DCASが書き込まれずDCASのfileSizeが含まれていたらプログレスバーの最大値から除外
            if (!isDcasFwRequired) {
                // Example: maximum 300 with a DCAS maxFileSize of 100 that will not be written
                // gives 200. A missing DCAS set subtracts 0.
                val fileSize = wd.dcasFileSet?.maxFileSize ?: 0L
                currentWorkingProgressMaximum -= fileSize
            }

            progress.state = FirmwareUpdateProgressState.RENESAS_BEFORE_WRITE

            // DU units use the DU kind; every other category uses SC.
            val micomKind = when (wd.unit.category) {
                UnitCategory.DU -> RenesasMicomUnitKind.DU
                else -> RenesasMicomUnitKind.SC
            }

            Log.applicationLog("RX書き換え処理 start")
            val renesasUpdateResult = wd.unit.updateRenesasFirmware(
                rxFile,
                true,
                micomKind
            )
            val event = renesasUpdateResult.event
            Log.applicationLog("RX書き換え処理 end")

            // On success during a restore, the unit is marked as having its Rx firmware restored.
            if (event == FirmwareUpdateEvent.SUCCESS) {
                // すべてOK!!
                if(isRestore) {
                    wd.unit.isRxRestored = true
                }
                Log.applicationLog("RX書き換え処理正常終了")

            } else {
                // ルネサスFWの更新時に失敗しました
                // 処理中断
                Log.applicationLog("RX書き換え処理 fail")

                // A Renesas failure stops here, so DCAS is not written and the error is reported
                // against RENESAS.
                return FirmwareUpdateErrorInformation(event, FirmwareFileType.RENESAS)
            }
        }

        Log.applicationLog("DCASFWがローカルFWバージョン以上")

        // With no DCAS write needed, the result is SUCCESS tagged with DCAS as the file type.
        if (!isDcasFwRequired) {
            // このユニットはルネサスFWのみ書き込んで終了する
            return FirmwareUpdateErrorInformation(FirmwareUpdateEvent.SUCCESS, FirmwareFileType.DCAS)

        } else {
            // DCASFW更新が必要

            Log.applicationLog("DCASFW書換え start")
            // Besides the write, this sets isSendResetPnp and, on a master, sends the slave PC
            // link end.
            val dcasUpdateResult = updateDcasFirmware(wd, progress)
            val dcasEvent = dcasUpdateResult.event

            Log.applicationLog("DCASFW書換え end")

            if (dcasEvent == FirmwareUpdateEvent.SUCCESS) {
                // OKです。
                if(isRestore) {
                    // Marked only on a successful DCAS write during a restore.
                    wd.unit.isDcasRestored = true
                }
                Log.applicationLog("DCASFW書換え正常終了")
                return FirmwareUpdateErrorInformation(FirmwareUpdateEvent.SUCCESS,FirmwareFileType.DCAS)
            } else {

                Log.applicationLog("DCASFW書換え fail")
                return FirmwareUpdateErrorInformation(dcasEvent,FirmwareFileType.DCAS)

            }
        }

    }

    private suspend fun updateDcasFirmware(
        firmwareWorkingData: FirmwareWorkingData,
        progress: UnitProgressData
    ): FirmwareUpdateErrorInformation {
        // Address saved for later reconnect handling; an empty string is stored when nothing is
        // connected.
        targetPeripheral = bleManager.connectedDeviceAddress ?: ""

        // BLEユニット以外のすべてのスレーブユニットに対してPC接続モードの解除を行う
        Log.applicationLog("BLEユニット以外のすべてのスレーブユニットに対してPC接続モードの解除を行う START")
        // Only a master unit sends the PC link mode end to its slaves.
        if (firmwareWorkingData.unit.isMaster) {
            // マスターの場合のみスレーブへPC接続モード解除を送信
            deps.eTubeDataLinksMobile.sendSlaveSetPcLinkModeEnd()
        }
        Log.applicationLog("BLEユニット以外のすべてのスレーブユニットに対してPC接続モードの解除を行う END")
        // Set for any unit, and it changes the later path through afterFWUpdate.
        isSendResetPnp = true

        progress.state = FirmwareUpdateProgressState.DCAS_WRITE
        // Throws if the working data has no DCAS file set.
        val rc =
            firmwareWorkingData.unit.updateFirmware(firmwareWorkingData.dcasFileSet!!)


        return FirmwareUpdateErrorInformation(rc, FirmwareFileType.DCAS)
    }

    /**
     * 進捗更新
     *
     * @param sendPacketTime 0以上の場合は書込み進捗、-1の場合はSTM32の更新状態
     * @param sendByteCount 書込み済みのサイズ、またはSTM32の更新状態の値
     * @param totalByteCount データ全体サイズ
     */
    private fun updateProgress(sendPacketTime: Int, sendByteCount: Int, totalByteCount: Int) {
        // With no current unit, progress reports are dropped.
        val currentProgress = progressData.current ?: return

        val updateMethod: (((Int) -> Unit?))
        when {
            // A non-negative packet time routes the byte count by the current write state. States
            // other than the four listed drop it.
            sendPacketTime >= 0 -> updateMethod =
                when (currentProgress.state) {
                    FirmwareUpdateProgressState.DCAS_WRITE -> {
                        { byteCount -> currentProgress.updateFirmwareProgress(byteCount) }
                    }

                    FirmwareUpdateProgressState.MSP_IC1_WRITE -> {
                        { byteCount -> currentProgress.updateMspIc1FirmwareProgress(byteCount) }
                    }

                    FirmwareUpdateProgressState.MSP_IC2_WRITE -> {
                        { byteCount -> currentProgress.updateMspIc2FirmwareProgress(byteCount) }
                    }

                    FirmwareUpdateProgressState.RENESAS_WRITE -> {
                        { byteCount -> currentProgress.updateRenesasFirmwareProgress(byteCount) }
                    }

                    else -> {
                        { byteCount -> }
                    } // STM32の場合には更新状態で更新
                }

            else -> {
                // -1 carries a state value, and values unknown to fromValue are ignored. Any other
                // negative packet time returns without an update.
                when (sendPacketTime) {
                    -1 -> {
                        updateMethod = {
                            val state = Stm32UpdateProgress.State.fromValue(it)
                            if (state != null) {
                                currentProgress.updateRenesasFirmwareProgress(state)
                            }
                        }
                    }

                    else -> return
                }
            }
        }

        updateMethod(sendByteCount)
    }

    /**
     * 無線ユニットのDCASファームアップデート
     */
    private suspend fun updateWirelessDcasFirmware(
        workingData: FirmwareWorkingData,
        progress: UnitProgressData,
        firmwareVersionType: FirmwareVersionType
    ): FirmwareUpdateErrorInformation {
        // Throws IllegalArgumentException for a unit without a wireless chip.
        require(workingData.unit is HavingMultipleFirmwareWirelessChipUnit) {
            "無線ユニット以外のユニットが無線のアップデート対象になっています"
        }

        progress.state = FirmwareUpdateProgressState.DCAS_WRITE
        // Throws if the working data has no DCAS file set.
        val rc = workingData.unit.updateFirmware(workingData.dcasFileSet!!)

        val isNewerHexFileExists =
            (workingData.unit as HavingMultipleFirmwareWirelessChipUnit).multipleFirmwareWirelessChipUnit.isNewerHexFileExists(
                firmwareVersionType
            )
        val isReconnectionError = rc.isReconnectonError

        // 再接続エラーで、より新しいHEXファイルがある場合は再接続失敗として返す
        if (isReconnectionError && isNewerHexFileExists) {
            return FirmwareUpdateErrorInformation(
                FirmwareUpdateEvent.ERROR_BLE_RECONNECTION_FAILED,
                FirmwareFileType.DCAS
            )
        }

        // The file type is DCAS only for a result that is not success.
        return FirmwareUpdateErrorInformation(
            rc,
            if (!rc.isSuccess) FirmwareFileType.DCAS else null
        )
    }

    private suspend fun updateWirelessFirmware(
        workingData: FirmwareWorkingData,
        progress: UnitProgressData,
        firmwareVersionType: FirmwareVersionType
    ): FirmwareUpdateErrorInformation {
        // A downgrade uses the reverse write order and returns from there.
        if (workingData.isDowngrade) {
            return downgradeWirelessFirmware(workingData, progress, firmwareVersionType)
        }

        // Remember the currently connected BLE device as the update target
        targetPeripheral = getBleManager().connectedDeviceAddress ?: ""
        val setPceSlaveResult: CommunicationResult = setPceSlave()
        if (setPceSlaveResult.isError) {
            return FirmwareUpdateErrorInformation(FirmwareUpdateEvent.ERROR_PCE_SLAVE_SETTING_FAILED, null)
        }

        // DCAS is written first; its error returns before any nRF write.
        val result = updateWirelessDcasFirmware(workingData, progress, firmwareVersionType)
        if (result.event.isError) {
            return result
        }

        // Without all three nRF lists, the DCAS result is the final one.
        return if (hasNrfFileSet(workingData)) {
            updateWirelessNrfFirmware(workingData, progress)
        } else {
            result
        }
    }

    private suspend fun updateWirelessFirmwareBasedOnBleConnection(
        unit: HavingMultipleFirmwareWirelessChipUnit,
        firmwareWorkingData: FirmwareWorkingData,
        progress: UnitProgressData,
        firmwareVersionType: FirmwareVersionType
    ): FirmwareUpdateErrorInformation {
        // A unit without a BLE connection is written over PLC, otherwise over BLE.
        return if (!unit.multipleFirmwareWirelessChipUnit.isBleConnected) {
            Log.communicationLog(null, "update wirelessFirmware with PLC")
            updateWirelessFirmwareWithPlc(firmwareWorkingData, progress)
        } else {
            Log.communicationLog(null, "update wirelessFirmware")
            updateWirelessFirmware(firmwareWorkingData, progress, firmwareVersionType)
        }
    }

    private suspend fun updateWirelessFirmwareWithPlc(
        workingData: FirmwareWorkingData,
        progress: UnitProgressData
    ): FirmwareUpdateErrorInformation {
        // A downgrade over PLC writes nRF first and then DCAS.
        if (workingData.isDowngrade) {
            return downgradeWirelessFirmwareWithPlc(workingData, progress)
        }

        val setPceSlaveResult: CommunicationResult = setPceSlave()
        if (setPceSlaveResult.isError) {
            return FirmwareUpdateErrorInformation(FirmwareUpdateEvent.ERROR_PCE_SLAVE_SETTING_FAILED, null)
        }

        // The PLC path uses updateDcasFirmware, so isSendResetPnp is set and no BLE reconnect
        // check runs.
        val result = updateDcasFirmware(workingData, progress)
        if (result.event.isError) {
            return result
        }

        return if (hasNrfFileSet(workingData)) {
            updateWirelessNrfFirmwareWithPlc(workingData, progress)
        } else {
            result
        }
    }

    private suspend fun updateWirelessNrfFirmware(
        workingData: FirmwareWorkingData,
        progress: UnitProgressData
    ): FirmwareUpdateErrorInformation {
        require(workingData.unit is HavingMultipleFirmwareWirelessChipUnit) {
            "無線ユニット以外のユニットが無線のアップデート対象になっています"
        }

        progress.state = FirmwareUpdateProgressState.NRF_WRITE
        // Counts the DCAS file as finished and starts the nRF files at zero working progress.
        currentWritingFWIndex++
        progressValueGetter = null

        val multipleFirmwareWirelessChipUnit = (workingData.unit as HavingMultipleFirmwareWirelessChipUnit).multipleFirmwareWirelessChipUnit
        // The local list shadows the field and holds only nRF-type files.
        val targetFWFiles = targetFWFiles.filter { it.fileType.isNrfFileType }
        return multipleFirmwareWirelessChipUnit.updateNrfFirmware(targetFWFiles)
    }

    private suspend fun updateWirelessNrfFirmwareWithPlc(
        workingData: FirmwareWorkingData,
        progress: UnitProgressData
    ): FirmwareUpdateErrorInformation {
        require(workingData.unit is HavingMultipleFirmwareWirelessChipUnit) {
            "無線ユニット以外のユニットが無線のアップデート対象になっています"
        }

        progress.state = FirmwareUpdateProgressState.NRF_PLC_WRITE
        // Counts the DCAS file as finished and starts the nRF files at zero working progress.
        currentWritingFWIndex++
        progressValueGetter = null

        val multipleFirmwareWirelessChipUnit = (workingData.unit as HavingMultipleFirmwareWirelessChipUnit).multipleFirmwareWirelessChipUnit
        // The local list shadows the field and holds only nRF-type files.
        val targetFWFiles = targetFWFiles.filter { it.fileType.isNrfFileType }
        return multipleFirmwareWirelessChipUnit.updateNrfFirmwareWithPlc(targetFWFiles)
    }


    /**
     * DCASユニットのファームウェアファイルのバージョンをチェックして、
     * 更新可能かどうかを確認します。
     * @param workingData ファームウェア更新対象のデータ
     * @param dcasFirmwareVersion DCASファームウェアのバージョン
     * @return ファイルが更新可能な場合はtrue、それ以外はfalse
     */
    private fun validateDcasFirmwareFileVersion(workingData: FirmwareWorkingData, dcasFirmwareVersion: FirmwareVersion): Boolean {
        val setVersion = workingData.dcasFileSet?.version?.toInteger() ?: -1 // ファイルセットのバージョンがnullの場合は-1とする
        val canUpdateProto = canUpdateProtoToNormal(dcasFirmwareVersion, workingData.dcasFileSet?.version)
        val dcasVersion = dcasFirmwareVersion.toInteger()
        // Example: a file version integer of 5 against a unit version of 4 returns true here.
        if (setVersion > dcasVersion) {
            return true
        }
        if(canUpdateProto){
            return true
        }

        // Any non-null firmware changer forces the DCAS write.
        return when(val f = getFirmwareChanger()){
            null -> false
            else -> {
                true
            }
        }
    }
    private suspend fun writeFirmwareFile(
        firmwareWorkingData: FirmwareWorkingData,
        firmwareVersionType: FirmwareVersionType,
        isRestore : Boolean = false
    ): FirmwareUpdateErrorInformation {
        val workingData = firmwareWorkingData
        // The progress entry was registered by setupProgressData in beforeFWUpdate; without it,
        // this line throws.
        val progress = progressData.getProgress(workingData.unit)!!

        // Branch order matters: power meters are matched before wireless chip units, and
        // two-microcontroller units fall through to else.
        return when (workingData.unit) {
            // パワーメーターユニットの場合
            is PowerMeterUnit -> {
                powerMeterFirmwareUpdate(workingData, progress ,firmwareVersionType)
            }

            is HavingMultipleFirmwareWirelessChipUnit -> {
                updateWirelessFirmwareBasedOnBleConnection(workingData.unit as HavingMultipleFirmwareWirelessChipUnit,workingData,progress,firmwareVersionType)
            }
            //DCASユニットの場合で
            !is HavingMultipleFirmwareUnit -> {
                updateDcasFirmware(workingData,progress)
            }
            else -> {
                // 2マイコンの場合

                Log.applicationLog("2マイコン判定")
                Log.applicationLog ("DCAS FWバージョン取得 start")
                // A DCAS version must be read before anything is written; a null version returns
                // ERROR_GET_DCAS_FIRMWARE_VERSION.
                val dcasFirmwareVersionResult =getDeps().firmwareFileUtil.getDcasFirmwareVersion(workingData.unit.slotNo)
                val dcasFirmwareVersion = dcasFirmwareVersionResult.version
                    ?: return FirmwareUpdateErrorInformation(FirmwareUpdateEvent.ERROR_GET_DCAS_FIRMWARE_VERSION, null)
                Log.applicationLog ("DCAS FWバージョン取得 end")

                // ファームウェアアップデートを行う
                update2MicomFirmware(workingData, progress, dcasFirmwareVersion, isRestore)
            }
        }

    }

    fun calculateProgressPercent(): Float {
        val progress = currentProgress
        if (progress == 1f) {
            return progress
        }

        // 例えば ４つのファイルうち、書き込みが成功したのが２つ、現在書いているのが３つめだとする
        // 進捗 ＝（２ + 費やしてる進捗）　/　（ファイルトータル数）
        return if (fwFileCount > 0) {
            Log.communicationLog(null, "fwFileCount == $fwFileCount")
            Log.communicationLog(null, "currentWritingFWIndex == $currentWritingFWIndex")
            Log.communicationLog(null, "currentWorkingProgressValue == ${getCurrentWorkingProgressValue()}")
            // Fraction of the update made up of finished files, for example 2 of 4 gives 0.5.
            val baseProgress = currentWritingFWIndex / fwFileCount.toFloat()
            Log.communicationLog(null, "baseProgress == $baseProgress")
            // Once currentProgress reaches 1f it is returned as is until the next update resets it. Example:
            // 4 files, currentWritingFWIndex 2, working value 50 of maximum 100 gives 2/4 +
            // 50/100/4 = 0.625.
            currentProgress = baseProgress + getCurrentWorkingProgressValue() / currentWorkingProgressMaximum.toFloat() / fwFileCount.toFloat()
            Log.communicationLog(null, "currentProgress == ${currentProgress}")

            currentProgress
        } else {
            0f
        }
    }

    /**
     * Lets callers check whether an update has started before reading progressData, which would
     * otherwise throw.
     */
    val isProgressDataInitialized: Boolean
        get() = ::progressData.isInitialized

    suspend fun updateFirmware(
        updateUnit: FirmwareWorkingData,
        firmwareVersionType: FirmwareVersionType = FirmwareVersionType.NORMAL,
        isRestore: Boolean = false
    ): FirmwareUpdateResult {
        // The screen stays on for the whole update, and finally turns it off again on every exit.
        try {
            getDeps().windowSetting.setKeepScreenOnEnabled(true)
            // A preparation error returns before other apps are notified and before anything is
            // written.
            beforeFWUpdate(updateUnit, firmwareVersionType)?.also {
                return it
            }
            getApplication().notifyOtherFendavexApp(OtherFendavexAppNotifyAction.START_UPDATE)

            // ファームウェア更新処理
            val information = writeFirmwareFile(updateUnit, firmwareVersionType, isRestore).also {
                // The write event can be replaced here by the reconnect handling for master units.
                updateUnit.result= checkReconnectUnitsIfNeeded(it.event, updateUnit)
            }
            // The auth setting is reset to null after every write, whatever its result.
            getBleFirmware().setAuthFunctionEnabled(null)

            // 接続中のみ更新中データリストをクリアする
            if (getBleManager().isConnected) {
                getRepository().saveFirmwareUpdatingDataList(null)
            }

            // エラー時はここまで
            if (updateUnit.result.isError && updateUnit.result != FirmwareUpdateEvent.ERROR_BOOT_PATCH_FIRMWARE_UPDATE) {
                return FirmwareUpdateResult(event = updateUnit.result, firmwareFileType = information.fileType)
            }
            // A skipped write is marked COMPLETED without any after-update steps.
            if (updateUnit.result == FirmwareUpdateEvent.SKIP) {
                progressData.current?.state = FirmwareUpdateProgressState.COMPLETED
                return FirmwareUpdateResult(event = FirmwareUpdateEvent.SKIP, firmwareFileType = information.fileType)
            }
            val event = afterFWUpdate(updateUnit, isRestore)
            if (updateUnit.result == FirmwareUpdateEvent.SUCCESS) {
                // Forces the percentage to 1, so calculateProgressPercent returns 1 during the 2
                // second wait.
                if(currentProgress < 1.0f){
                    currentProgress = 1.0f
                    // 2秒待機
                    delay(2000L)
                }
            }
            // The event comes from afterFWUpdate and the file type from the write.
            return FirmwareUpdateResult(event = event, firmwareFileType = information.fileType)
        } finally {
            getDeps().windowSetting.setKeepScreenOnEnabled(false)
        }
    }

    fun canUpdateProtoToNormal(
        unitFirmwareVersion: FirmwareVersion?,
        fileSetVersion: FirmwareVersion?
    ): Boolean {
        // True only when the unit runs a prototype and the file is not one. Example: unit
        // prototype and file normal gives true; both prototype gives false; a null on either side
        // gives false.
        if (unitFirmwareVersion == null || !unitFirmwareVersion.isPrototype) return false
        if (fileSetVersion == null || fileSetVersion.isPrototype) return false

        return true
    }
}

/**
 * Loops of the form 0..COUNT run COUNT + 1 attempts, so 3 attempts each.
 */
private const val GETUSESLOTNO_RETRY_COUNT = 2
private const val GETDCASSERIALNO_RETRY_COUNT = 2
