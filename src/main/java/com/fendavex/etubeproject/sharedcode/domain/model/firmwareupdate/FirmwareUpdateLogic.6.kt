package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.firmwareChanger
import kotlinx.coroutines.delay

/**
 * targetFWFiles lives as long as this instance and is only appended to here, so it collects files
 * from every call.
 */
internal class FirmwareUpdateLogic {

    // Renesas

    private val targetFWFiles: MutableList<FirmwareFile> = mutableListOf()

    private suspend fun getRenesasFWFile(updateUnit: FirmwareWorkingData): FirmwareUpdateResult? {
        val result = deps.firmwareFileUtil.getRenesasFirmwareVersion(updateUnit.unit.slotNo)
        val communicationResultEx = result.version
            ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_RX_FIRMWARE_VERSION)
        delay(2000)

        val renesasFileSet = updateUnit.renesasFileSet
        // Computed before the null check of the file set, so it can receive a null version.
        val forceUpdate = canUpdateProtoToNormal(
            unitFirmwareVersion = communicationResultEx,
            fileSetVersion = renesasFileSet?.version
        )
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

        val icdBootloaderVersion = deps.firmwareFileUtil.getICDcasBootloaderVersion(updateUnit.unit.slotNo)
        // A failed bootloader read aborts before anything is queued.
        if (icdBootloaderVersion.result != CommunicationResult.SUCCESS) return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_BOOTLOADER_VERSION_FAILED)
        //BootLoader Gen3以降時にDCAS基板番号を取得（Gen2以前はnullのまま）
        val dcasSubstrateNum = (if (isGen3OrLater) {
            updateUnit.unit.spec.firmware?.bootPatchSpec
                ?.unitGenerationSpecs
                ?.find { it.bootloaderVersion.revision == icdBootloaderVersion.version?.revision }
                ?.substrateNo
        } else null)//指定パターンに一致するspecが無ければ、基板番号を取得できてもnullとする

        icdBootloaderVersion
            .let { communicationResult ->  //BootLoaderバージョン
                communicationResult.version
                    ?.let {
                        // Only overwritten when the read returned a version. Otherwise any earlier
                        // value on the unit is used for the file lookup below.
                        updateUnit.unit.dcasBootloaderVersion = BootloaderVersion(
                            major = it.major,
                            minor = it.minor,
                            subMinor = it.subMinor,
                            revision = it.revision
                        )
                        Log.applicationLog( "DCASブートローダーのバージョンを取得 " + "DCAS BootloaderVersion = ${updateUnit.unit.dcasBootloaderVersion}")
                    }
            }

        // Must run after the version is stored on the unit above. A missing generation entry or a
        // missing file for its substrate both end in the same file error.
        val targetFirmFile =
            rSpec.fileSpec.getTargetUnitGenerationInfo(
                updateUnit.unit.dcasBootloaderVersion,
                dcasSubstrateNum
            )?.substrateNo?.let {
                renesasFileSet.get(it)
                    ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_RX_GET_FIRMWARE_FILE_FAILED)
            } ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_RX_GET_FIRMWARE_FILE_FAILED)
        targetFWFiles.add(targetFirmFile)

        (updateUnit.unit as? DUUnit)?.getEncryptionSupported()

        // Null means both "nothing to update" and "file queued". Callers tell them apart by what
        // was added to targetFWFiles.
        return null
    }

    /**
     * True only when application, softDevice and bootloader are all present.
     */
    private fun hasNrfFileSet(workingData: FirmwareWorkingData): Boolean =
     workingData.nrfFileSet.application != null && workingData.nrfFileSet.softDevice != null && workingData.nrfFileSet.bootloader != null
}
