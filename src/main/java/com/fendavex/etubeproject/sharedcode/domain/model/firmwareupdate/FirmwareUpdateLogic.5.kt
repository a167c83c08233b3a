package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.firmwareChanger

class FirmwareUpdateLogic {

    // 書き込み対象のファームウェアファイル
    private val targetFWFiles = mutableListOf<FirmwareFile>()

    private suspend fun getPowerMeterFw(
        workingData: FirmwareWorkingData,
        firmwareVersionType: FirmwareVersionType,
    ): FirmwareUpdateResult? {
        val eTubeUnit = workingData.unit
        // Throws IllegalArgumentException for any unit other than PowerMeterUnit.
        require(eTubeUnit is PowerMeterUnit)

        val fw = eTubeUnit.firmware

        if (fw?.mspIC1FileSpec == null) return null
        if (fw?.mspIC2FileSpec == null) return null
        val mspIc1FileSet = workingData.mspIc1FileSet ?: return null
        val mspIc2FileSet = workingData.mspIc2FileSet ?: return null

        // ファームウェアバージョン取得
        val result = deps.firmwareFileUtil.getDcasFirmwareVersion(eTubeUnit.slotNo)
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
                // A missing IC2 version falls back to FirmwareVersion() and goes on to the version
                // check, while a missing IC1 version is an error.
                result2.version ?: FirmwareVersion()
            }

        // Set to update.
        if (canUpdateMspChip(mspIc1CurrentVersion, mspIc1FileSet, firmwareVersionType)) {
            // Takes the highest substrate number in the set, or 1 when the set is empty.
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

        // Queued files stay in targetFWFiles; a result is returned only on error.
        return null
    }

    private fun canUpdateMspChip(
        currentVersion: FirmwareVersion,
        fileSet: SubstrateFirmwareFileSet,
        firmwareVersionType: FirmwareVersionType,
    ): Boolean {
        // Whenever firmwareChanger is set, every chip is queued regardless of type or version.
        firmwareChanger?.also { return true }

        // プロトタイプから通常版への更新が可能なら更新する
        if (canUpdateProtoToNormal(currentVersion, fileSet.version)) return true

        // 通常版への更新では、プロトタイプのファイルは適用しない
        if (firmwareVersionType.isNormalType() && fileSet.version.isPrototype()) return false

        // 最後にバージョンチェック
        // -> 本体のバージョン　より、ファイルのバージョンが大きければ、OK
        if (fileSet.version.toInteger() <= currentVersion.toInteger()) return false

        return true
    }
}
