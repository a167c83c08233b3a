package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasMicomUnitKind
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.updateRenesasFirmware
import kotlinx.coroutines.CoroutineScope

internal class FirmwareRestorator(private val firmwareBrokenData: FirmwareBrokenUnitData) : CoroutineScope{
    private var currentPercent = 0f
    private var restoredPercent = 0f

    /** Renesasファームウェア更新処理 */
    private suspend fun updateRenesasFirmware(): FirmwareUpdateResult {
        // 接続中のDUを優先し、無ければ故障ユニットのDUを使う
        val du = allConnectingUnits.firstOrNull { it.spec.category == UnitCategory.DU } as? DUUnit
            ?: firmwareBrokenData.unit as? DUUnit
            ?: return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_GET_DU_INFO_FROM_CONNECTING_UNIT_OR_BROKEN_UNIT)
        val slotNo = du.slotNo
            /* 実行判定 */
            run {
                val renesasFirmWareVersionProperty = deps.firmwareFileUtil.getRenesasFirmwareVersion(slotNo)
                // If the Renesas version cannot be read, both skip checks are bypassed and the
                // update always proceeds.
                if (renesasFirmWareVersionProperty.result.isSuccess) {
                    // Renesasのバージョンが取得出来る場合はversion不整合状態であれば更新する。
                    // version不整合でない場合は更新しない
                    if (!du.multipleFirmwareUnit.isFirmwareVersionDisagreement) return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_NO_FW_VERSION_MISMATCH)
                    // DCASfirmwareのバージョンが取得出来ず、電源OFFのマイコンも無い場合は更新しない
                    val dcasVersion = deps.firmwareFileUtil.getDcasFirmwareVersion(slotNo)
                    // Skip only when the DCAS version read fails and every micom is powered on.
                    if (dcasVersion.result.isError && !du.multipleFirmwareUnit.areAnyMicomPoweredOff) return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_NO_MICOM_POWER_OFF)
                }
            }

            // 更新するのであれば修復中の%を保持
            if (restoredPercent == 0F) {
                // Only the first update attempt records the progress reached before restoring,
                // because later calls see a nonzero value. If currentPercent is still 0 here, the
                // next call records it again.
                restoredPercent = currentPercent
            }

            // DCASブートローダーバージョン情報を取得する
            Log.applicationLog("DCASブートローダーのバージョンを取得 start")
            // A bootloader version saved with the broken-unit data takes precedence over querying
            // the unit.
            firmwareBrokenData.bootloaderVersion?.let {
                du.dcasBootloaderVersion = it
            } ?: run {
                val dcasBootLoaderVersion = deps.firmwareFileUtil.getICDcasBootloaderVersion(slotNo)
                if (dcasBootLoaderVersion.result != CommunicationResult.SUCCESS ) return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_GET_BOOTLOADER_VERSION_FAILED)
                // A successful result with a null version leaves du.dcasBootloaderVersion
                // unchanged.
                dcasBootLoaderVersion.version?.let {
                    du.dcasBootloaderVersion = BootloaderVersion(
                        major = it.major, minor = it.minor, subMinor = it.subMinor, revision = it.revision
                    )
                    Log.applicationLog("DCASブートローダーのバージョンを取得 DCAS BootloaderVersion = ${du.dcasBootloaderVersion}")
                }
            }

            var substrateNo: Byte? = null
            val isGen3OrLater = du.spec.minimumBootloaderGenerationNo >= BootloaderGenerationType.GEN3
            // 同じリビジョン番号のブートローダーのためサブストレート番号を取得
            val matchedGenerationInfo = du.spec.firmware?.bootPatchSpec?.unitGenerationSpecs?.firstOrNull {
                it.bootloaderVersion.revision == du.dcasBootloaderVersion.revision
            }
            // substrateNo stays null unless the unit is GEN3 or later and a generation spec has
            // the same bootloader revision.
            if (isGen3OrLater && matchedGenerationInfo != null) {
                substrateNo = matchedGenerationInfo.substrateNo
            }
            val renesasSpec = du.spec.firmware?.renesasSpec ?: return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_RX_GET_BOOT_LOADER_VERSION_COMMAND_FAILED)
            val targetUnitGenerationSpec = renesasSpec.fileSpec.getTargetUnitGenerationInfo(du.dcasBootloaderVersion, substrateNo)
            // renesasFile is null when no generation spec matches or no file set is loaded. It is
            // still passed on.
            val renesasFile = if (targetUnitGenerationSpec != null && renesasFileSet != null) renesasFileSet?.get(targetUnitGenerationSpec.substrateNo) else null
            du.getEncryptionSupported()
            val isSpeedUpBootloader = this.isSpeedUpBootLoader(slotNo = slotNo)
            // This four-argument call goes to the imported updateRenesasFirmware, not back into
            // this method, which takes no arguments.
            return updateRenesasFirmware(du, renesasFile, isSpeedUpBootloader, RenesasMicomUnitKind.DU)
    }
}
