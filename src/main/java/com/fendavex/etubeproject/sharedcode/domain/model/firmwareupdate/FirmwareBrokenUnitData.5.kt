package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.UnitNoFromBootloaderResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdatePattern
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGeneration
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateBootLoaderVersionResult
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * Holds what is read from a unit's bootloader during a firmware update; the unit starts as
 * FirmwareBrokenUnit until the bootloader reports its series and unit numbers.
 */
class FirmwareBrokenUnitData(var isUpdateForce: Boolean, isEUnitConnection: Boolean) {

    //------------------------------------------------------
    // メンバー変数
    //------------------------------------------------------

    /** 対象Unit  */
    private var unit: UnitProtocol = FirmwareBrokenUnit()

    //------------------------------------------------------
    // ブートローダーModifyでの追加処理
    //------------------------------------------------------
    /** ブートローダーのバージョン  */
    private var bootloaderVersion: BootloaderVersion? = null

    /** ブートローダから取得したシリーズ番号  */
    private var bootloaderSeriesNo: Byte? = null

    /** ブートローダから取得したユニットカテゴリ  */
    private var selectedCategory: UnitCategory? = null

    /** ブートローダから取得したサブストレートNo.  */
    private var substrateNo: Byte? = null

    private var isLoadUnitInfoFromBootloader = false

    /**
     * Switches the link into update protocol mode, reads bootloader data, then restores normal
     * protocol mode. The startUpdate event is returned even when the bootloader version could not
     * be read.
     */
    suspend fun loadBootLoaderInfo(): FirmwareUpdateEvent {
        // Reset on every call so a unit built on an earlier call is not reused.
        unit = FirmwareBrokenUnit()

        val masterSlaveDiv = eTubeDataLinksMain.dataLinksMain.masterSlaveDiv
        val dataLinksPce: DataLinksPce = eTubeDataLinksMain.dataLinksMain.dataLinksPce

        Log.applicationLog("\u30a2\u30c3\u30d7\u30c7\u30fc\u30c8\u30d7\u30ed\u30c8\u30b3\u30eb\u306e\u5207\u66ff\u30bf\u30a4\u30df\u30f3\u30b0\u5909\u66f4")

        //プロトコル切り替え
        val setProtocolModeResult = when {
            // Only 32 and 0 are accepted; the same value is passed as the second argument here and
            // when the mode is restored.
            masterSlaveDiv == 32.toByte() -> {
                dataLinksPce.setProtocolMode(64, 32)
            }
            masterSlaveDiv == 0.toByte() -> {
                dataLinksPce.setProtocolMode(64, 0)
            }
            else -> {
                // それ以外の場合はエラーとする。
                return FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_INITIALIZE_FAILED
            }
        }

        if (setProtocolModeResult != CommunicationResult.SUCCESS) {
            return FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_INITIALIZE_FAILED
        }

        // アドレス切り替え
        val setTargetAddressResult = dataLinksPce.setTargetAddress(31)
        if (setTargetAddressResult != CommunicationResult.SUCCESS) {
            return FirmwareUpdateEvent.ERROR_SET_TARGET_ADDRESS
        }

        // マスタ情報を記憶
        if (masterSlaveDiv == 0.toByte()) {
            val masterUnit = unitManager.masterUnit
            if (masterUnit == null) {
                unitManager.setMasterUnit()
            }
        }

        val event = unit.startUpdate(FirmwareUpdatePattern.DCAS_WRITE)

        // ブートローダのバージョンが未取得の場合のみ取得要求を送信する
        if (this.bootloaderVersion == null) {
            // The version stays cached across calls and is read only after startUpdate succeeds;
            // if it stays null, no generation is found and the hardware query is skipped.
            if (event == FirmwareUpdateEvent.SUCCESS) {
                // ブートローダーバージョンの取得
                val result: FirmwareUpdateBootLoaderVersionResult = unit.getBootloaderVersion()
                // 取得結果に応じて進行
                if (result.result == FirmwareUpdateEvent.SUCCESS) {
                    this.bootloaderVersion = result.version
                    this.substrateNo = result.substrateNo
                }
            }
        }

        // ブートローダーのバージョンCHECK
        val bootLoaderGeneration = BootloaderGeneration.get(bootloaderVersion)
        // Only GEN2 or newer bootloaders are asked for series and unit numbers.
        if (bootLoaderGeneration != null && BootloaderGenerationType.GEN2.value <= bootLoaderGeneration.generationType.value) {
            val checkHardware: UnitNoFromBootloaderResult? = unit.getUnitNoFromBootloader()

            // On null the unit stays FirmwareBrokenUnit and isLoadUnitInfoFromBootloader stays
            // false.
            if (checkHardware != null) {
                // HW情報
                val seriesNo = checkHardware.seriesNo
                val unitNo = checkHardware.unitNo
                // Unitを作成
                unit = unitFrom(seriesNo, unitNo)
                // UnitCategoryがST、SWまたはSWITCHの場合はPartNoを再設定する
                val category = unit.category
                // The category comes from the unit built without partNo and is kept even after the
                // rebuild.
                if (category == UnitCategory.ST || category == UnitCategory.SW || category == UnitCategory.SWITCH) {
                    val partNo = unit.partNo
                    if (partNo != null) {
                        unit = unitFrom(seriesNo, unitNo, partNo)
                    }
                }

                // 各種メンバの値設定
                selectedCategory = category
                bootloaderSeriesNo = seriesNo
                unit.setUnitNo(unitNo)
                // 選択中の対象Unitリストを空にする
                selectedUnits = emptyList()
                // ブートローダーからHW情報を取得済にする
                isLoadUnitInfoFromBootloader = true
            }
        }

        // プロトコルを初期化
        val setProtocolModeResult2 = if (masterSlaveDiv != 32.toByte()) {
            dataLinksPce.setProtocolMode(0, 0)
        } else {
            dataLinksPce.setProtocolMode(0, 32)
        }

        if (setProtocolModeResult2 != CommunicationResult.SUCCESS) {
            return FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_INITIALIZE_FAILED
        }
        // ターゲットスロット番号をクリア
        eTubeDataLinksMain.clearTargetSlotNo()
        return event
    }

}
