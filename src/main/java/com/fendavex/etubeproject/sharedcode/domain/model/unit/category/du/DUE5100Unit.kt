/*
 * Describes one drive-unit model as fixed values handed to the DUUnit base: identifiers,
 * capability flags, firmware file specifications and the list of unit log items. Most values are
 * set once when the object is built. A few getters instead read the inherited firmware `version`
 * each time they are accessed, and all of them test it against 4.0.0, so their answers change once
 * `version` is known. Kotlin runs property initializers in declaration order, so `firmware` has to
 * stay below `generationNo`, `substrateNo`, `seriesNo` and `unitNo`. If it were moved above them,
 * the UnitGenerationInfo entries would read those properties before they are set.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogMapType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FlashBlankAddressType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RenesasSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper

/**
 * The slot number defaults to -1 when none is given and is passed straight to DUUnit. Every other
 * value is fixed by this class or read from the inherited `version`.
 */
class DUE5100Unit(slotNo: Byte = -1) : DUUnit(slotNo) {
    companion object{
        /**
         * `modelNo` is initialised from this constant, so it can be read without an instance.
         */
        const val MODEL_NO = "DU-E5100"
    }
    //世代番号
    private val generationNo: Int = 0
    // ユニットシリーズNo.
    override var seriesNo = SeriesNo.STEPS_E5100
    //モデル番号
    override var modelNo = MODEL_NO
    //ユニット番号
    override var unitNo: Byte? = 0x00
    //モデル判別パラメータ
    override var modelDiscriminationParams =
        listOf(0x10, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)
            .map { b -> b.toByte() }
            .toByteArray()
    //電動アシスト自転車識別コード
    override val bikeType = BikeType.CY2018
    //構成する基板数
    private val substrateNo: Byte = 0x01
    //親機対応機種
    override var compatibilityGenres = CompatibilityGenres.DU18_OTHER
    //リヤ最大ギアか（リヤ形式によらず常にtrue）
    override fun isRearMaxGear(rearForm: Byte): Boolean = true
    //ブートローダー世代
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4
    // 自転車1台あたり接続可能数
    override var maxConnectCount = 1L

    /**
     * The result is worked out again on every read instead of being stored, so it follows changes
     * to `version`. For example, version 4.0.0 gives TYPE_2, 3.9.9 gives NONE, and an unknown
     * (null) version also gives NONE.
     */
    override val flashBlankAddressType: FlashBlankAddressType get() {
        // The elvis operator covers the case where `version` is null. The `let` branch always
        // returns a non-null value, so NONE appears in two places: once for a version below 4.0.0
        // and once for a missing version.
        return version?.let {
            // This relies on FirmwareVersion's comparison operator. Here the bound has three
            // parts, while `isRideDataItemDisplayed` compares against a four-part
            // FirmwareVersion(4, 0, 0, 0).
            if (it >= FirmwareVersion(4, 0, 0)) {
                // This is reached only for firmware at or above 4.0.0, the same threshold used by
                // `canSetDisplaySpeed` and the riding characteristic list.
                FlashBlankAddressType.TYPE_2
            } else {
                // Firmware older than 4.0.0 gets the same answer as a unit whose version has not
                // been read.
                FlashBlankAddressType.NONE
            }
        } ?: FlashBlankAddressType.NONE
    }

    //スタートモード設定可能か
    override val canSetStartMode: Boolean = true
    //自動変速デフォルトモード設定可能か
    override val canSetAutoGearChangeMode: Boolean = true
    //変速アドバイス設定可能か
    override val canSetShiftingAdvice: Boolean = true
    //アシストカットスピード設定可能か
    override val canSetMaxAssistSpeed: Boolean = true
    //エラーログマップ種別
    override val errorLogMapType = DUErrorLogMapType.MAP3
    //表示する速度単位を設定できるか
    override val canSetDisplaySpeed: Boolean get() =
        // FW4.0以上で設定可能
        version?.let { it >= FirmwareVersion(4, 0, 0) } ?: false
    //マスタユニットか
    override var isMaster = true
    //BLE接続か
    override var isBleConnection = true
    //カスタマイズ仕様
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    //ファームウェア仕様
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "DUE5100-D",
            arrayOf("DUE5100-D"),
            arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(5, 0, 0, 0),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            "UPDATEX",
            null,
            arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(5, 0, 0, 1),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        renesasSpec = RenesasSpec(
            fileSpec = FirmwareFileSpec(
                "DUE5100-M",
                arrayOf("DUE5100-M"),
                arrayOf(
                    UnitGenerationInfo(
                        generationNo = generationNo,
                        substrateNo = substrateNo,
                        bootloaderVersion = BootloaderVersion(2, 1, 0, 0),
                        seriesNo = seriesNo,
                        unitNo = unitNo
                    )
                )
            ),
            writeAddress = 0x00FC0000u,
            updateStateTimeout = 0x1770,
            startTimeout = 0x1770,
            writeAddressSetTimeout = 0x0FA0,
            checksumTimeout = 0x07D0,
            waitAfterWrite = 0x64,
            finishTimeout = 0x5208,
            resetTimeout = 0x1770
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 1),
            updateConfirm = FirmwareVersion(4, 4, 2),
            function = FirmwareVersion(4, 0, 1)
        )
    )
    //ユニットログ定義
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        DUUnitLogHelper.createItemTotalDistanceFromUseHistory(),
        DUUnitLogHelper.createItemLamp(),
        DUUnitLogHelper.createItemBrightness(),
        DUUnitLogHelper.createItemTireCircumference(),
        DUUnitLogHelper.createItemMountingAngle(),
        DUUnitLogHelper.createItemRearForm(),
        DUUnitLogHelper.createItemRearPowerType(),
        DUUnitLogHelper.createItemMaxGear(),
        DUUnitLogHelper.createItemFrontTeeth(),
        DUUnitLogHelper.createItemRearTeeth(),
        DUUnitLogHelper.createItemRearTeethPattern(),
        DUUnitLogHelper.createItemDestinationFactory(),
        DUUnitLogHelper.createItemDestinationOem(),
        DUUnitLogHelper.createItemLightingTime(),
        DUUnitLogHelper.createItemAutoGearChangeMode(),
        DUUnitLogHelper.createItemShiftingAdvice(),
        DUUnitLogHelper.createItemAutoGearChangeAdjust(),
        DUUnitLogHelper.createItemStartMode(),
        DUUnitLogHelper.createItemWalkAssistPower(),
        DUUnitLogHelper.createItemMaxAssistSpeed(),
        DUUnitLogHelper.createItemMaintenanceAlert(),
        DUUnitLogHelper.createItemMaintenanceAlertDistance(),
        DUUnitLogHelper.createItemMaintenanceAlertDate(),
        DUUnitLogHelper.createItemShiftNumberLimit(),
        DUUnitLogHelper.createItemDisplaySpeed()
    )
    //デフォルト走行特性一覧のセレクタに表示する項目一覧
    override val selectableRidingCharacteristicTypes: List<RidingCharacteristicType> get() {
        // DEFAULT is added before any version check, so the selector list is never empty.
        val types = mutableListOf(RidingCharacteristicType.DEFAULT)
        // When `version` is null the block is skipped, and the getter returns only [DEFAULT].
        version?.let { currentVersion ->
            // FW4.0以上時はオフロードを追加
            if (currentVersion >= FirmwareVersion(4, 0, 0)) {
                // For example, version 4.0.0 yields [DEFAULT, OFFROAD], while 3.5.0 leaves
                // [DEFAULT].
                types.add(RidingCharacteristicType.OFFROAD)
            }
        }
        // Each read builds and returns a new mutable list, so a caller that changes it does not
        // affect later reads.
        return types
    }
    //ライドデータ項目を表示するか
    override val isRideDataItemDisplayed: Boolean
        get() {
            // Without a known firmware version the ride data item stays hidden, which matches how
            // the other version-gated getters treat null.
            val currentFW = version ?: return false
            // 自身のFWバージョン >= FW4.0以降であればtrueを返す
            return currentFW >= FirmwareVersion(4, 0, 0, 0)
        }
}
