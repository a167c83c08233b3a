/*
 * Runs a firmware update for a unit through its bootloader, as extension functions on
 * UnitProtocol. updateFirmware drives the flow: it starts the update, reads the bootloader version
 * and substrate number, picks the micon type and unit generation, takes the matching file from the
 * set, sends unit info to GEN2+ bootloaders, writes the data and ends the update. Each bootloader
 * call goes to the mobile PCe writer when the unit's multiple-firmware wireless chip is
 * BLE-connected, and to the wired data links otherwise. Mock BLE mode skips real communication,
 * and the stored dcasBootloaderVersion and the unstable-connection dialog flag are shared state
 * touched along the way.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.dcasx.DcasXDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.dcasx.DcasXDataLinkImpl
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.dcasx.DcasXDataLinkMock
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.dcasx.DcasXWriter
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdatePattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.ST6770LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit

import util001.framework.init.JA

/**
 * The first branch that holds wins, so the checks run from the DCAS_X threshold downward, and a
 * version below all three thresholds is treated as DCAS1.
 */
fun UnitProtocol.miconTypeByBootloaderVersion(bootloaderVersion: BootloaderVersion): MiconType =
    when {
        bootloaderVersion.toInteger() >= CompatibilityConfig.requiredDcasXBootloaderVersion.toInteger() -> MiconType.DCAS_X
        bootloaderVersion.toInteger() >= CompatibilityConfig.requiredDcas2iBootloaderVersion.toInteger() -> MiconType.DCAS2I
        bootloaderVersion.toInteger() >= CompatibilityConfig.requiredDcas2BootloaderVersion.toInteger() -> MiconType.DCAS2
        else -> MiconType.DCAS1
    }

/**
 * True only for units that have a multiple-firmware wireless chip which is BLE-connected. Every
 * other unit counts as non-PCe.
 */
private fun UnitProtocol.isPceUnit(): Boolean {
    return (this as? HavingMultipleFirmwareWirelessChipUnit)?.multipleFirmwareWirelessChipUnit?.isBleConnected ?: false
}

/**
 * Uses the same BLE-connected test as isPceUnit to pick the mobile PCe writer over the wired
 * firmware link.
 */
private suspend fun UnitProtocol.noticeSerialNoToBootloader(serialNo: UnitSerialNo): CommunicationResult {
    return if (this is HavingMultipleFirmwareWirelessChipUnit && multipleFirmwareWirelessChipUnit.isBleConnected) {
        deps.firmwareWriter.mobilePceWriter.noticeSerialNoToBootloader(serialNo.data)
    } else {
        eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.noticeSerialNoToBootloader(serialNo.data)
    }
}

/**
 * Routed the same way as noticeSerialNoToBootloader.
 */
private suspend fun UnitProtocol.noticeUnitNoToBootloader(seriesNo: Byte, unitNo: Byte): CommunicationResult {
    return if (this is HavingMultipleFirmwareWirelessChipUnit && multipleFirmwareWirelessChipUnit.isBleConnected) {
        deps.firmwareWriter.mobilePceWriter.noticeUnitNoToBootloader(seriesNo, unitNo)
    } else {
        eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.noticeUnitNoToBootloader(seriesNo, unitNo)
    }
}

/**
 * In mock mode this returns SUCCESS without asking the bootloader. Otherwise a null unit number or
 * serial number each returns its own error before anything is sent.
 */
suspend fun UnitProtocol.noticeUnitInfoToBootloader(
    firmwareFile: FirmwareFile
): FirmwareUpdateEvent {
    if (bleManager.isMock) return FirmwareUpdateEvent.SUCCESS

    val unitNoResult = getUnitNoFromBootloader() ?: return FirmwareUpdateEvent.ERROR_GET_UNIT_NO_FROM_BOOTLOADER
    val seriesNo = unitNoResult.seriesNo
    val unitNo = unitNoResult.unitNo
    val serialNo = getSerialNoFromBootLoader() ?: return FirmwareUpdateEvent.ERROR_GET_SERIAL_NO_FROM_BOOTLOADER

    if (firmwareFile.isIncludeEmbedInfo) {
        // Only files with embedded info are checked, and any series or unit mismatch with the
        // bootloader fails, with one exception below.
        if (firmwareFile.seriesNo != seriesNo || firmwareFile.unitNo != unitNo) {
            // Compatibility: allow STEPS_E6050 firmware on a STEPS_E6001 bootloader only when both unit nos are 0
            if (seriesNo == SeriesNo.STEPS_E6001.value) {
                // For example, bootloader E6001 with unit 0 and a file for E6050 with unit 0
                // passes, while bootloader E6001 with unit 1 fails here.
                if (unitNo != 0.toByte()) return FirmwareUpdateEvent.ERROR_SERIES_NO_UNIT_NO_MISMATCH_BETWEEN_FW_AND_BOOTLOADER
                if (firmwareFile.seriesNo != SeriesNo.STEPS_E6050.value || firmwareFile.unitNo != 0.toByte()) return FirmwareUpdateEvent.ERROR_SERIES_NO_UNIT_NO_MISMATCH_BETWEEN_FW_AND_BOOTLOADER
            } else {
                return FirmwareUpdateEvent.ERROR_SERIES_NO_UNIT_NO_MISMATCH_BETWEEN_FW_AND_BOOTLOADER
            }
        }
    }

    // Notify Unit No
    if (noticeUnitNoToBootloader(seriesNo, unitNo).isError) return FirmwareUpdateEvent.ERROR_NOTICE_UNIT_NO_TO_BOOTLOADER

    // Notify Serial No
    if (noticeSerialNoToBootloader(serialNo).isError) return FirmwareUpdateEvent.ERROR_NOTICE_SERIAL_NO_TO_BOOTLOADER

    return FirmwareUpdateEvent.SUCCESS
}


fun UnitProtocol.selectUnitGenerationInfo(
    bootloaderVersion: BootloaderVersion,
    substrateNo: Byte,
    spec: UnitSpec = this.spec
): UnitGenerationInfo? {
    // The substrate-number check applies only when the bootloader meets the substrate-number
    // threshold and the first unit generation spec is not the ST6770L series/unit pair.
    val isNeededUnitGenerationCheck =
        bootloaderVersion.toInteger() >= CompatibilityConfig.requiredBootloaderVersion_SubstrateNo.toInteger() &&
                (spec.firmware?.dcasFileSpec?.unitGenerationSpecs?.firstOrNull()?.firmwareSeriesNo != ST6770LUnit().spec.seriesNo ||
                        spec.firmware?.dcasFileSpec?.unitGenerationSpecs?.firstOrNull()?.firmwareUnitNo?.toInt() != ST6770LUnit().spec.unitNo?.toInt())

    // Returns null when the spec has no firmware or DCAS file spec. The caller then falls back to
    // setProtocolModeIfNeeded.
    return spec.firmware?.dcasFileSpec?.getTargetUnitGenerationInfo(
        bootloaderVersion = bootloaderVersion,
        substrateNo = substrateNo,
        isSubstrateNo = isNeededUnitGenerationCheck
    )
}

suspend fun UnitProtocol.sendUpdateData(
    firmwareByteData: ByteArray,
    miconType: MiconType
): FirmwareUpdateEvent {
    // Set before writing. Each real write path clears it once its writer returns.
    applicationController.canShowUnstableConnectionDialog = true
    // BLE-connected PCe units go through the mobile PCe writer, which needs micomType set before
    // sendUpdateData.
    if (this is HavingMultipleFirmwareWirelessChipUnit && multipleFirmwareWirelessChipUnit.isBleConnected) {
        if (!bleManager.isMock) {
            deps.firmwareWriter.mobilePceWriter.micomType = miconType
            return deps.firmwareWriter.mobilePceWriter.sendUpdateData(firmwareByteData, 3000).apply {
                applicationController.canShowUnstableConnectionDialog = false
            }
        }
        return FirmwareUpdateEvent.SUCCESS
    } else {
        // Wired DCAS2I and DCAS_X units use DcasXWriter. In mock mode it still runs, but over a
        // mock data link.
        if(setOf(MiconType.DCAS2I, MiconType.DCAS_X).contains(miconType)) {

            val dcasXDataLink: DcasXDataLink = if (!bleManager.isMock) {
                DcasXDataLinkImpl()
            } else {
                DcasXDataLinkMock()
            }

            val dcasxWriter = DcasXWriter(firmwareByteData, dcasXDataLink, miconType)
            return dcasxWriter.execute().apply {
                applicationController.canShowUnstableConnectionDialog = false
            }

        } else {
            // Any other micon type uses the parallel DCAS writer. In mock mode it is skipped and
            // SUCCESS is returned.
            if (!bleManager.isMock) {
                return deps.firmwareWriter.dcasWriteParallel.sendUpdateData(
                    firmwareByteData, miconType
                ).apply {
                    applicationController.canShowUnstableConnectionDialog = false
                }
            }
            return FirmwareUpdateEvent.SUCCESS
        }
    }
}

/**
 * Called when no unit generation or firmware file matched. Apart from mock mode it never returns
 * SUCCESS: both reset paths, when they succeed, give ERROR_GET_GENERATION_INFO_FAILED.
 */
private suspend fun setProtocolModeIfNeeded(unit: UnitProtocol): FirmwareUpdateEvent {
    if (bleManager.isMock) return FirmwareUpdateEvent.SUCCESS
    var e6000resetFlag = false
    if (unit is HavingMultipleFirmwareWirelessChipUnit && unit.multipleFirmwareWirelessChipUnit.isBleConnected) {
        // isBootCommand stays true only for the duration of the reset call.
        eTubeDataLinksMain.isBootCommand = true
        val resetResult = eTubeDataLinksMain.dataLinksMain.dataLinksFirmwareMobile.resetTarget(-1)
        eTubeDataLinksMain.isBootCommand = false
        if (resetResult.isSuccess &&
            eTubeDataLinksMain.dataLinksMain.dataLinksPce.setProtocolMode(
                0, 0
            ).isSuccess
        ) {
            e6000resetFlag = true
        }
    } else {
        // A master unit on the wired path is rejected before any reset is sent.
        if (unit.isMaster) {
            return FirmwareUpdateEvent.ERROR_INVALID_FIRMWARE_FILE
        }
        val resetResult = eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.resetTarget(-1)
        // Setting the protocol mode is attempted only in SM PCe1 update mode. Otherwise this step
        // counts as passed.
        val protocolModeSucceeded = !eTubeDataLinksMain.isSmPce1UpdateMode ||
                EtubeDataLinksPce.setProtocolMode(0, unitManager.pcInterfaceInfo.operationalMode).isSuccess
        if (resetResult.isError || !protocolModeSucceeded) {
            return FirmwareUpdateEvent.ERROR_BOOT_RESET_COMMAND_FAILED
        } else {
            e6000resetFlag = true
        }
    }

    // Only the BLE path can get here with the flag false, that is, when its reset or protocol-mode
    // call failed.
    return if (e6000resetFlag) {
        FirmwareUpdateEvent.ERROR_GET_GENERATION_INFO_FAILED
    } else {
        FirmwareUpdateEvent.ERROR_BOOT_RESET_COMMAND_FAILED
    }
}

suspend fun UnitProtocol.updateFirmware(firmwareFileSet: SubstrateFirmwareFileSet): FirmwareUpdateEvent {
    EtubeDataLinksLog.communicationLog(slotNo, "Begin firmware update.")

    val result: FirmwareUpdateEvent

    //init process
    startUpdate(updatePattern = FirmwareUpdatePattern.DCAS_UPDATE).also {
        // Any result other than SUCCESS from startUpdate ends the update before the bootloader is
        // queried.
        if (it != FirmwareUpdateEvent.SUCCESS) {
            return it
        }
    }

    //version & substrateNo select process
    var isDCAS2 = MiconType.DCAS2

    //PCe unit is less than GEN3 not use boot fw version check.
    var substrateNo = -1
    // PCe units whose minimum bootloader generation is below GEN3 skip the version query. For them
    // the micon type stays DCAS2, the substrate number stays -1 (passed on as byte -1), and the
    // stored dcasBootloaderVersion is used unchanged.
    if (!(isPceUnit() && spec.minimumBootloaderGenerationNo < BootloaderGenerationType.GEN3)) {
        val getBootLoaderResult = getBootloaderVersion()!!
        // The version, substrate number and micon type are updated only on success. Any result
        // other than SUCCESS is returned right after.
        if (getBootLoaderResult.result.isSuccess) {
            dcasBootloaderVersion = getBootLoaderResult.version
            substrateNo = getBootLoaderResult.substrateNo.toInt()
            isDCAS2 = miconTypeByBootloaderVersion(dcasBootloaderVersion)
        }
        if (getBootLoaderResult.result != FirmwareUpdateEvent.SUCCESS) {
            return getBootLoaderResult.result
        }
    }

    val selectedUnitGenerationInfo = selectUnitGenerationInfo(dcasBootloaderVersion, substrateNo.toByte())
        ?: return setProtocolModeIfNeeded(this)

    var firmwareByteData: ByteArray? = null

    // The file is looked up by the selected generation's substrate number. If none is found, the
    // function falls back to setProtocolModeIfNeeded.
    firmwareFileSet[selectedUnitGenerationInfo.substrateNo]?.let { firmwareFile ->
        var fwResult = FirmwareUpdateEvent.SUCCESS

        // The series number is printed unsigned, so a byte of -1 is logged as 255.
        val unitSnoUnoStr = if (firmwareFile.isIncludeEmbedInfo) " (series_no=${firmwareFile.seriesNo.toUByte()}, unit_no=${firmwareFile.unitNo.toInt()})" else ""
        EtubeDataLinksLog.communicationLog(
            slotNo, "Firmware file: ${firmwareFile.filePath}$unitSnoUnoStr"
        )

        firmwareByteData = firmwareFile.binaryData

        if (firmwareByteData == null) {
            fwResult = FirmwareUpdateEvent.ERROR_GET_FIRMWARE_DATA
        } else {
            // Unit info goes only to non-PCe units whose bootloader generation is known and at
            // least GEN2. Only an error from it is kept; any other result becomes SUCCESS.
            if (!isPceUnit()) {
                BootloaderGeneration[dcasBootloaderVersion]?.let { bootloaderGeneration ->
                    if (bootloaderGeneration.generationType >= BootloaderGenerationType.GEN2) {
                        fwResult = noticeUnitInfoToBootloader(firmwareFile)
                            .takeIf { it.isError } ?: FirmwareUpdateEvent.SUCCESS
                    }
                }
            }
        }

        // The data is sent, then endUpdate runs, and each step runs only if the one before it
        // succeeded.
        if (fwResult.isSuccess) {
            fwResult = sendUpdateData(firmwareByteData!!, isDCAS2)
            if (fwResult.isSuccess) {
                fwResult = endUpdate().event
            }
        }

        result = fwResult
    } ?: return setProtocolModeIfNeeded(this)

    // The failure log shows the result code formatted by commonStringFormat.
    if (result.isSuccess.not()) {
        EtubeDataLinksLog.communicationLog(
            slotNo,
            "Firmware update is failed. (process result = 0x${commonStringFormat(JA.Ia, result.code)}"
        )
    } else {
        // A successful result means the firmware data was non-null, so its size is available here.
        EtubeDataLinksLog.communicationLog(
            slotNo, "Firmware update is successfully finished. send ${firmwareByteData!!.size} bytes"
        )
    }

    return result
}
