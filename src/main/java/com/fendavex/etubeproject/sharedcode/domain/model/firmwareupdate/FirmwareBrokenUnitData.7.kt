package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.PceProtocolMode
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGeneration
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.miconTypeByBootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.noticeUnitInfoToBootloader
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.selectUnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.sendUpdateData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import kotlinx.coroutines.delay

/**
 * Holds restore state across calls: the bootloader version, substrate number and unit info read in
 * one write are reused by later writes on the same instance.
 */
class FirmwareBrokenUnitData {
    private var unit: UnitProtocol = FirmwareBrokenUnit()
    private var selectedUnits: List<UnitProtocol> = listOf()
    private var bootloaderVersion: BootloaderVersion? = null
    private var substrateNo: Byte? = null
    private var isLoadUnitInfoFromBootloader: Boolean = false
    private var bootloaderSeriesNo: Byte? = null
    private var isWorkingDURestore: Boolean = false
    private var isWorkingNrfPlcRestore: Boolean = false
    private var isWorkingNrfFirmwareVersionDisagreement: Boolean = false
    private var firmwareFileSelected: ((FirmwareFileEventArgs) -> Unit)? = null
    private var isSelectedFirmwareFromBootloader: Boolean = false

    // Runs the initial firmware write: protocol mode setup, connection checks,
    // the update itself, bootloader version lookup and firmware file selection.
    suspend fun writeInitialFirmware(
        firmwareFileSet: SubstrateFirmwareFileSet?,
        unitSpec: UnitSpec?,
        isMaster: Boolean
    ): FirmwareUpdateResult {
        var selectedSpecs = unitSpec

        val opMode = getProtocolMode()
            ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_COMMUNICATION_MODE_WHEN_WRITE_INITIAL_FW)

        // A slave-mode PC interface blocks a master write unless the unit is a DU. A DU is marked
        // as a restore and then returns SKIP once the connection checks pass.
        if (opMode == PceProtocolMode.SLAVE && isMaster) {
            if (unit.category == UnitCategory.DU) {
                this.isWorkingDURestore = true
            } else {
                return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_PC_INTERFACE_IS_SLAVE)
            }
        }

        // Delay 1s
        delay(1000L)
        // The protocol mode must be set successfully before any connection check. The 1 s delays
        // on either side of this call give spacing between commands.
        val commStatus = EtubeDataLinksPce.setProtocolMode(0, 0)
        if (commStatus != CommunicationResult.SUCCESS) {
            return FirmwareUpdateResult(
                event = FirmwareUpdateEvent.ERROR_INITIALIZE_COMMUNICATION_MODE_WHEN_WRITE_INITIAL_FW
            )
        }

        // Delay 1s
        delay(1000L)
        var firmwareFile: FirmwareFile? = null
        // These defaults of 0 are compared with the file's embedded numbers below.
        var seriesNo: Byte = 0
        var unitNo: Byte = 0
        var binaryData: ByteArray? = null
        if (!unitManager.isUnitRecognized) {
            val connectionResult =
                if (isMaster) startMasterUpdateConnection() else startSlaveUpdateConnection()
            when (connectionResult) {
                FirmwareUpdateEvent.ERROR_UNIT_WITH_ACTIVE_BOOTLOADER_IS_CONNECTED -> {
                    if (unit.category == UnitCategory.DU) {
                        val masterUnit = unitManager.masterUnit
                        if (masterUnit is HavingMultipleFirmwareUnit) {
                            val multipleFirmwareUnit = masterUnit.multipleFirmwareUnit
                            // A DU with an active bootloader goes on only when its micoms disagree
                            // on version or one is powered off. If the master unit has no multiple
                            // firmware, it also goes on.
                            if (multipleFirmwareUnit.isFirmwareVersionDisagreement || multipleFirmwareUnit.areAnyMicomPoweredOff) {
                                // Do nothing; proceed to write firmware
                            } else {
                                return FirmwareUpdateResult(
                                    event = FirmwareUpdateEvent.ERROR_DU_BOOTLOADER_ACTIVE_DURING_FW_RESTORATION
                                )
                            }
                        }
                    } else {
                        return FirmwareUpdateResult(
                            event = FirmwareUpdateEvent.ERROR_BOOTLOADER_ACTIVE_DURING_FW_RESTORATION
                        )
                    }
                }

                else -> {
                    if (connectionResult.isError) {
                        return FirmwareUpdateResult(event = connectionResult)
                    }
                }
            }

            // In this update mode, the protocol mode is set again with the PC interface's own
            // operational mode after connecting.
            if (eTubeDataLinksMain.isSmPce1UpdateMode) {
                val operationMode = unitManager.pcInterfaceInfo.operationalMode
                val communicationStatus2 = EtubeDataLinksPce.setProtocolMode(0, operationMode)
                if (communicationStatus2 != CommunicationResult.SUCCESS) {
                    return FirmwareUpdateResult(
                        event = FirmwareUpdateEvent.ERROR_INITIALIZE_COMMUNICATION_MODE_WHEN_WRITE_INITIAL_FW
                    )
                }
            }
        }

        // If any restore flag is set, SKIP is returned before any firmware is written.
        if (this.isWorkingDURestore || this.isWorkingNrfPlcRestore || this.isWorkingNrfFirmwareVersionDisagreement) {
            return FirmwareUpdateResult(event = FirmwareUpdateEvent.SKIP)
        }

        EtubeDataLinksLog.communicationLog(unit.slotNo, "Begin firmware writing.")
        var firmwareUpdateResultCode =
            if (isMaster) startMasterUpdate() else startSlaveUpdate()
        // The bootloader version is queried only once per instance and only after the update has
        // started. If the query fails, the version stays null and the micon type falls back to
        // DCAS2.
        if (this.bootloaderVersion == null && firmwareUpdateResultCode.isSuccess) {
            val bootloaderVersionCommandResult = unit.getBootloaderVersion()
            if (bootloaderVersionCommandResult.result.isSuccess) {
                this.bootloaderVersion = bootloaderVersionCommandResult.version
                this.substrateNo = bootloaderVersionCommandResult.substrateNo
            }
        }
        // The micon type is worked out before the success check, but it is used only when the data
        // is sent.
        val type = this.bootloaderVersion?.let { miconTypeByBootloaderVersion(this.unit, it) }
            ?: MiconType.DCAS2

        if (!firmwareUpdateResultCode.isSuccess) {
            return FirmwareUpdateResult(event = firmwareUpdateResultCode)
        }

        if (firmwareFileSet != null) {
            // With no selected unit and no spec, a file is picked only when the set holds exactly
            // one file. Otherwise the file stays null and the write ends with
            // ERROR_GET_FIRMWARE_DATA.
            if (this.selectedUnits.isEmpty() && selectedSpecs == null) {
                if (firmwareFileSet.allFiles.size == 1) {
                    firmwareFile = firmwareFileSet.allFiles.first()
                    // Unless bootloader info was loaded by an earlier call, series and unit
                    // numbers stay 0. A file with non-zero numbers then fails the mismatch check
                    // below.
                    if (this.isLoadUnitInfoFromBootloader) {
                        seriesNo = this.bootloaderSeriesNo ?: 0
                        unitNo = this.unit.unitNo ?: 0
                    }
                } else {
                    Log.warningLog(
                        "WriteInitialFirmware: Unknown swOnOff. SelectedSpecs is null and fwFileSet contains ${firmwareFileSet.allFiles.size} files."
                    )
                    firmwareFile = null
                }
            } else {
                // The first selected unit's spec takes precedence over the unitSpec argument.
                val unitSpecs = this.selectedUnits.firstOrNull()?.spec
                if (unitSpecs != null) {
                    selectedSpecs = unitSpecs
                }

                // This path requires a bootloader version, a substrate number and a spec to be
                // present. Any null here throws.
                val bootloaderVersion = this.bootloaderVersion!!
                val substrateNo = this.substrateNo!!
                val specs = selectedSpecs!!
                val generationInfo =
                    selectUnitGenerationInfo(unit, bootloaderVersion, substrateNo, specs)
                        ?: return FirmwareUpdateResult(
                            event = FirmwareUpdateEvent.ERROR_GET_GENERATION_INFO_FAILED
                        )

                val substrateNoForSelectedFirmware = generationInfo.substrateNo
                firmwareFile = firmwareFileSet.get(substrateNoForSelectedFirmware)

                val firmwareSeriesNo = generationInfo.firmwareSeriesNo!!
                seriesNo = firmwareSeriesNo.value

                val firmwareUnitNo = generationInfo.firmwareUnitNo!!
                unitNo = firmwareUnitNo
            }
        } else {
            // With no file set, the file is picked from bootloader info. This needs a known
            // bootloader of at least GEN2.
            val bootloaderGen = BootloaderGeneration.get(this.bootloaderVersion)
            if (bootloaderGen == null) {
                return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_BOOTLOADER_GEN)
            } else if (bootloaderGen.generationType < BootloaderGenerationType.GEN2) {
                return FirmwareUpdateResult(
                    event = FirmwareUpdateEvent.ERROR_BOOTLOADER_LESS_THAN_GEN2
                )
            }

            // The numbers are kept in fields so a later call with a single-file set can reuse them
            // at the check above.
            val plcUnitNo = this.unit.getUnitNoFromBootloader()
            if (plcUnitNo != null) {
                this.isLoadUnitInfoFromBootloader = true
                this.bootloaderSeriesNo = plcUnitNo.seriesNo
                seriesNo = plcUnitNo.seriesNo
                this.unit.unitNo = plcUnitNo.unitNo
                unitNo = plcUnitNo.unitNo
            }

            // This requires the bootloader series number and unit number to have been read in this
            // call or an earlier one. Otherwise it throws.
            firmwareFile = deps.firmwareFileUtil.getFirmwareFileFromBootloaderInfo(
                this.bootloaderSeriesNo!!,
                this.unit.unitNo!!,
                FirmwareFileType.DCAS,
                this.substrateNo!!,
                this.bootloaderVersion!!
            )

            val renesasFile = deps.firmwareFileUtil.getFirmwareFileFromBootloaderInfo(
                this.bootloaderSeriesNo!!,
                this.unit.unitNo!!,
                FirmwareFileType.RENESAS,
                this.substrateNo!!,
                this.bootloaderVersion!!
            )

            // The DCAS file always comes first and must exist. The RENESAS file is added only when
            // one is found.
            val selectedFirmwareFiles = mutableListOf<Pair<FirmwareFileType, FirmwareFile>>()
            selectedFirmwareFiles.add(
                Pair(FirmwareFileType.DCAS, firmwareFile!!)
            )
            if (renesasFile != null) {
                selectedFirmwareFiles.add(Pair(FirmwareFileType.RENESAS, renesasFile))
            }
            this.isSelectedFirmwareFromBootloader = true
            // The listener receives the files chosen here. The flag records that the choice came
            // from the bootloader and not from a file set.
            this.firmwareFileSelected?.invoke(FirmwareFileEventArgs(selectedFirmwareFiles.toList()))
        }

        if (firmwareFile != null) {
            val unitInfo = if (firmwareFile.isIncludeEmbedInfo) {
                " (series_no=${firmwareFile.seriesNo.toInt()}, unit_no=${firmwareFile.unitNo.toInt()}"
            } else {
                ""
            }

            val firmwareFileSimpleName = CommonFile(firmwareFile.filePath).name
            EtubeDataLinksLog.communicationLog(
                unit.slotNo,
                "Firmware file: ${firmwareFileSimpleName}$unitInfo"
            )

            // The unit-number check runs second, so when both numbers differ, the unit-number
            // error is the one returned.
            if (firmwareFile.seriesNo != seriesNo) {
                firmwareUpdateResultCode =
                    FirmwareUpdateEvent.ERROR_SERIES_NO_MISMATCH_BETWEEN_FW_AND_UNIT
            }
            if (firmwareFile.unitNo != unitNo) {
                firmwareUpdateResultCode =
                    FirmwareUpdateEvent.ERROR_UNIT_NO_MISMATCH_BETWEEN_FW_AND_UNIT
            }

            binaryData = firmwareFile.binaryData
        }

        // Missing binary data overrides any mismatch error and raises the invalid-firmware dialog
        // flag.
        if (binaryData == null) {
            repository.shouldShowInvalidFirmwareDateDialog = true
            firmwareUpdateResultCode = FirmwareUpdateEvent.ERROR_GET_FIRMWARE_DATA
        }

        if (firmwareUpdateResultCode.isError) {
            return FirmwareUpdateResult(event = firmwareUpdateResultCode)
        }

        val gen = BootloaderGeneration.get(this.bootloaderVersion)
        // Only GEN2 or later bootloaders are told the unit info before the data is sent. An
        // unknown generation skips this step.
        if (gen != null && gen.generationType >= BootloaderGenerationType.GEN2) {
            val unitInfoFirmwareFile = firmwareFile
                ?: return FirmwareUpdateResult(
                    event = FirmwareUpdateEvent.ERROR_GET_FW_FILE_WHEN_NOTICE_UNIT_INFO_TO_BOOTLOADER
                )
            firmwareUpdateResultCode =
                noticeUnitInfoToBootloader(unit, unitInfoFirmwareFile)
            if (firmwareUpdateResultCode.isError) {
                return FirmwareUpdateResult(event = firmwareUpdateResultCode)
            }
        }

        firmwareUpdateResultCode =
            sendUpdateData(unit, binaryData!!, type)
        if (firmwareUpdateResultCode.isError) {
            return FirmwareUpdateResult(event = firmwareUpdateResultCode)
        }

        // The write ends with a micom and firmware version check. Its result is returned as is.
        return unit.endUpdate(isMicomAndFirmwareVersionCheckNeeded = true)
    }

}
