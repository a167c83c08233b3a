package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.connection.ChargingPortValidator
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.ETubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateLogic
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareWorkingData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FirmwareRestorator(
    private val firmwareBrokenData: FirmwareBrokenUnitData,
    private val datalink: ETubeDataLinksMain
) : CoroutineScope {

    // Properties
    override val coroutineContext = Dispatchers.Main

    // ファームウェア更新ファイルセット
    private var writeFileSet = UpdateFirmwareFileSet()

    // ワイヤレス RD のチャージャーが接続されているかどうかをチェックする
    private suspend fun isChargerConnectedWirelessRdUnit(): Boolean {

        // 実機接続しているRDユニットを取得する
        val rdUnit = bleManager.getUnit(datalink.pcAppliSlotNo)

        // Any category other than RD counts as no charger; for an RD, a failed charging-port check
        // means a charger is attached.
        if(rdUnit.category != UnitCategory.RD) {
            return false
        }

        // ワイヤレス RD のチャージャーが接続されているかどうかをチェックする
        return !ChargingPortValidator.isValidRd(rdUnit.slotNo)
    }

    // ブートローダファームウェアの速度向上版かどうかをチェックする
    private suspend fun isSpeedUpBootLoader(slotNo: Byte): Boolean {

        // ユニットのDCASファームウェアバージョンを取得する
        val result = deps.firmwareFileUtil.getDcasFirmwareVersion(slotNo)
        // A failed read or missing version counts as the older boot loader.
        if((result.result != CommunicationResult.SUCCESS) ||
           (result.version == null)) {
            return false
        }

        // 明示的にnon-null型にする
        val firmwareVersion = result.version ?: return false

        val versionValue = firmwareVersion.toInteger()
        // The threshold itself already counts as the speed-up version.
        return versionValue >= FirmwareFileUtil.NEW_SEQUENCE_FW_VERSION
    }

    // 復旧時のDCASファームウェアバージョンチェックを行う。
    private suspend fun isValidDcasFirmwareFiles(): Boolean {

        // 復旧対象がDUユニットでない場合は有効とする
        if(!firmwareBrokenData.isWorkingDURestore) {
            // Only a DU restore needs the DCAS version check.
            return true
        }

        // With no DU among the connecting and essential units, the DU restore is reported invalid.
        val duProtocol = unitManager.allConnectingAndEssentialUnits
            .firstOrNull { it.category == UnitCategory.DU } ?: return false

        // DUユニットのDCASファームウェアバージョンを取得する
        val result = deps.firmwareFileUtil.getDcasFirmwareVersion(duProtocol.slotNo)
        // A failed read or a missing DCAS version makes the restore invalid.
        val firmwareVersion = result.version ?: return false

        // プロトタイプの場合は有効とする
        if (firmwareVersion.isPrototype) {
            // Prototype DU firmware skips the version comparison.
            return true
        }

        // 復旧対象ファイルセット（DCAS）のバージョンが
        //   DUユニットのDCASファームウェアバージョン以上であることを確認する
        val dcasFileSet = getDcasFileSet()!!
        val fileVersionDcas = dcasFileSet.version.toInteger(3)
        // Both versions go through toInteger(3) so the comparison uses the same form; an equal
        // version is accepted because of >=.
        val unitVersionDcas = firmwareVersion.toInteger(3)

        return fileVersionDcas >= unitVersionDcas
    }

    /**
     * Updates the master unit from the current writeFileSet in restore mode, with no infrared
     * update data.
     */
    private suspend fun masterUpdate(masterUnit: UnitProtocol): FirmwareUpdateResult {

        // マスターユニットのファームウェア更新ロジックを生成する
        val masterLogic = FirmwareUpdateLogic()

        // マスターユニットのファームウェア更新データを生成する
        val masterWorkingData = FirmwareWorkingData(
                unit = masterUnit,              // 更新対象ユニット
                fileSet = writeFileSet,         // ファームウェアファイルセット
                irUpdateData = null)            // 赤外線更新データ

        // マスターユニットのファームウェア更新データをリストで持つ
        val masterWorkingDataList = listOf(masterWorkingData)

        // マスターユニットのファームウェアを更新する
        val masterResult = masterLogic.updateFirmware(masterWorkingData, isRestore = true)

        return masterResult
    }

}
