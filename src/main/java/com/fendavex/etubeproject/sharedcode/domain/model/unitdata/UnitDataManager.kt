/*
 * Collects unit data for one acquisition event, keeps it in the shared repository, and saves it as
 * an encrypted JSON file in the unit data directory. acquireUnitData builds a UnitDataCollector
 * and hands the result to writeUnitDataList. That method either fills an empty repository with the
 * collected list or merges fresh values into the units it already holds. writeJsonFile serializes
 * the list, checks free space, and writes a timestamped file. After a merge, a file that was
 * already in the directory is deleted once the new one is saved.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitDataAcquisitionEvent
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

/**
 * UnitDataコレクションマネージャ
 *
 * リポジトリへの保存・保存ディレクトリへのデータ保存をサポートする。
 *
 * @param acquisitionEvent ユニット情報取得契機
 */
class UnitDataManager(private val acquisitionEvent: UnitDataAcquisitionEvent) {
    /**
     * Declared as an empty map and never reassigned here, so every UnitDataCollector built by
     * acquireUnitData receives an empty definition map.
     */
    val unitDefinitionItemsMap: Map<UnitProtocol, List<UnitDataDefinitionItem>> = emptyMap()

    /**
     * ファイル名の作成処理
     */
    private fun makeFileName(): String =
        "Unit_${CommonDate.now().format("yyyyMMdd_HHmmssSSS")}_${deps.getApplicationTypeSymbol()}.dat"

    /**
     * UnitData変換後のjson文字列をファイル出力する処理
     * @param unitDataList UnitDataのリスト
     */
    private suspend fun writeJsonFile(unitDataList: List<UnitData>): Boolean {
        // The power meter flag is read from bleManager at each write and passed to the serializer
        // with the list.
        val jsonString = UnitDataSerializer.serialize(unitDataList, bleManager.isConnectPowerMeter)
        Log.debugLog("writeUnitDataList-json: $jsonString")

        val dirFile = CommonFile(applicationDirectoryManager.getDataUnitDirectoryPath())
        // When the reported free space is below the string length, nothing is written and the
        // caller gets false and a log entry, no error.
        if (dirFile.freeSpace < jsonString.length) {
            Log.exceptionLog("Failed to save UnitData: No space left")
            return false
        }

        // The name joins a timestamp down to milliseconds with the application type symbol and
        // ends in .dat, so writes made in different milliseconds get different names.
        val fileName = makeFileName()
        val filePath = "${dirFile.filePath}/$fileName"
        // Nothing here catches an exception from deps.encryptor, so any failure while encrypting
        // or writing reaches the caller of acquireUnitData.
        deps.encryptor.encryptAndWriteFile(jsonString, filePath)
        Log.debugLog("writeUnitDataList: $filePath")
        return true
    }

    /**
     * 与えられたユニット情報一覧をリポジトリに保持しつつ、ディレクトリに保存する
     * @param unitDataList ユニットデータリスト
     */
    private suspend fun writeUnitDataList(unitDataList: List<UnitData>) {
        Log.debugLog("writeUnitDataList: start. unitDataList=$unitDataList")

        // On the first acquisition, the collected list is copied into a mutable list, stored and
        // written, and no file is deleted. The Boolean from writeJsonFile is ignored, so a
        // no-space failure still leaves the repository filled.
        if(repository.unitDataList.isEmpty()) {
            repository.unitDataList = unitDataList.toMutableList()
            writeJsonFile(unitDataList)
            Log.debugLog("writeUnitDataList: finish.")
            return
        }

        val dirFile = CommonFile(applicationDirectoryManager.getDataUnitDirectoryPath())
        // This is picked before the new file is written, so it is always a file that already
        // existed. It is null when the directory is empty, and then nothing is deleted.
        val oldFile = dirFile.listFiles().lastOrNull()
        // Each held unit is matched to a fresh one with isSameUnit and updated from it. Held units
        // with no match stay unchanged, and fresh units with no held counterpart are never added.
        // For example, held A and B with fresh B and C leave the repository as A and an updated B.
        repository.unitDataList.forEach { unit ->
            val remoteUnit = unitDataList.find { it.isSameUnit(unit) } ?: return@forEach
            unit.updateItem(remoteUnit)
        }

        // Writes the merged repository list, not the freshly collected one.
        // Runs only when a new file was written after the previous one.
        if (writeJsonFile(repository.unitDataList)) oldFile?.delete()

        Log.debugLog("writeUnitDataList: finish.")
    }

    /**
     * ユニットデータの取得/保存
     * @param units ユニットコレクション
     */
    @Throws
    suspend fun acquireUnitData(units: Units) {
        Log.debugLog("acquireUnitData: start. event=${acquisitionEvent.label}")

        // A new collector is made on every call from the units, this manager's event and the
        // definition map.
        val collector = UnitDataCollector(units, acquisitionEvent, unitDefinitionItemsMap)
        writeUnitDataList(collector.collect())

        Log.debugLog("acquireUnitData: finish. ")
    }

    /**
     * Each named factory returns a new manager fixed to one acquisition event, while on accepts
     * any event.
     */
    companion object {
        /**
         * 指定された契機のマネージャを作成する
         * @param acquisitionEvent 情報取得契機
         * @return 取得契機を設定済みのコレクションマネージャ
         */
        fun on(acquisitionEvent: UnitDataAcquisitionEvent): UnitDataManager =
            UnitDataManager(acquisitionEvent)

        /**
         * 接続完了契機のマネージャを作成する
         * @return 接続完了契機を設定済みのコレクションマネージャ
         */
        fun onConnectionCompleted(): UnitDataManager =
            UnitDataManager(UnitDataAcquisitionEvent.CONNECTION_COMPLETED)

        /**
         * カスタマイズ完了契機のマネージャを作成する
         * @return カスタマイズ完了契機を設定済みのコレクションマネージャ
         */
        fun onCustomizeCompleted(): UnitDataManager =
            UnitDataManager(UnitDataAcquisitionEvent.CUSTOMIZE_COMPLETED)

        /**
         * DI2ペアリング完了契機のマネージャを作成する
         * @return DI2ペアリング完了契機を設定済みのコレクションマネージャ
         */
        fun onDi2PairingCompleted(): UnitDataManager =
            UnitDataManager(UnitDataAcquisitionEvent.DI2_PAIRING)

        /**
         * エラーログ読み込み完了契機のマネージャを作成する
         * @return エラーログ読み込み完了契機を設定済みのコレクションマネージャ
         */
        fun onErrorLogLoaded(): UnitDataManager =
            UnitDataManager(UnitDataAcquisitionEvent.ERROR_LOG_LOADED)

        /**
         * ファームウェア更新完了契機のマネージャを作成する
         * @return ファームウェア更新完了契機を設定済みのコレクションマネージャ
         */
        fun onFirmwareUpdated(): UnitDataManager =
            UnitDataManager(UnitDataAcquisitionEvent.FIRMWARE_UPDATED)

        /**
         * ギア使用率読み込み完了契機のマネージャを作成する
         * @return ギア使用率読み込み完了契機を設定済みのコレクションマネージャ
         */
        fun onGearUsageRateLoaded(): UnitDataManager =
            UnitDataManager(UnitDataAcquisitionEvent.GEAR_USAGE_RATIO_LOADED)

        /**
         * 周辺機器非対応完了契機のマネージャを作成する
         * @return ペリフェラル非対応完了契機を設定済みのコレクションマネージャ
         */
        fun onNoCompatibility(): UnitDataManager =
            UnitDataManager(UnitDataAcquisitionEvent.NO_COMPATIBILITY)

        /**
         * パワーメータ接続完了契機のマネージャを作成する
         * @return パワーメータ接続完了契機を設定済みのコレクションマネージャ
         */
        fun onPowerMeterConnectionCompleted(): UnitDataManager =
            UnitDataManager(UnitDataAcquisitionEvent.POWER_METER_CONNECTION_COMPLETED)

        /**
         * パワーメータゼロオフセット完了契機のマネージャを作成する
         * @return パワーメータゼロオフセット完了契機を設定済みのコレクションマネージャ
         */
        fun onPowerMeterZeroOffsetCompleted(): UnitDataManager =
            UnitDataManager(UnitDataAcquisitionEvent.POWER_METER_ZERO_OFFSET)

        /**
         * プリセット適用契機のマネージャを作成する
         * @return プリセット適用契機を設定済みのコレクションマネージャ
         */
        fun onPresetApplying(): UnitDataManager =
            UnitDataManager(UnitDataAcquisitionEvent.PRESET_APPLYING)

        /**
         * 無線スイッチFWバージョン更新完了契機のマネージャを作成する
         * @return 無線スイッチFWバージョン更新完了契機を設定済みのコレクションマネージャ
         */
        fun onWirelessSwitchFWVersionUpdated(): UnitDataManager =
            UnitDataManager(UnitDataAcquisitionEvent.WIRELESS_SWITCH_FIRMWARE_VERSION_UPDATED)
    }
}
