/*
 * Describes the DU-EP500 drive unit as a DUUnit: its identity values, the firmware files and
 * update thresholds used to flash it, the unit log items read from it, and the defaults and
 * selectable ranges for each assist mode. The identity fields near the top feed the `firmware`
 * block, so their declaration order matters. The range methods take an assist mode or an OEM
 * default level, and each call returns a new range object. Most capability flags are fixed, while
 * `canSetClimbingResponse8Level` depends on the firmware `version` held by the base class.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogAcquisitionType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogMapType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FlashBlankAddressType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType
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
 * DU-EP500のユニットモデルクラス
 */
class DUEP500Unit(slotNo: Byte = -1) : DUUnit(slotNo) {

    /**
     * Lets callers read the model number without an instance; `modelNo` below is set from it.
     */
    companion object {
        const val MODEL_NO = "DU-EP500"
    }

    // Level0:共通(DU共通プロパティ)*******************************************
    override var seriesNo = SeriesNo.STEPS_EP500

    /**
     * Private generation number, passed into every UnitGenerationInfo of the firmware spec. Kotlin
     * runs initializers in declaration order, so this field and `substrateNo`, `seriesNo` and
     * `unitNo` must stay above `firmware`; a field declared after it would not yet hold its value
     * when the `run` block reads it.
     */
    private var generationNo = 0

    /**
     * Nullable, but set to 0 here; the same value goes into all three UnitGenerationInfo entries
     * below.
     */
    override var unitNo: Byte? = 0

    /**
     * Substrate number shared by all three firmware file specs; it is private and fixed, unlike
     * the overridable identity fields.
     */
    private val substrateNo: Byte = 1

    override var modelDiscriminationParams = byteArrayOf(0x30, 0x30, 0x00, 0x00, 0x00, 0x00, 0x00)

    // **********************************************************************

    override var modelNo = MODEL_NO

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU22_EXCEPT_EWSW300

    /**
     * Minimum bootloader generation this unit accepts, separate from the BootloaderVersion values
     * pinned per firmware file below.
     */
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4

    // Level1:GENERAL(マスター属性)*******************************************
    override var maxConnectCount = 1L

    /**
     * The unit reports itself as master, reachable over BLE, with a maximum connect count of one.
     */
    override var isMaster = true

    override var isBleConnection = true

    // **********************************************************************

    override var customizeSpecs = listOf(CustomizeSpec())

    /**
     * Built once, when the object is constructed. The identity values are passed in at that
     * moment, so reassigning `generationNo`, `seriesNo` or `unitNo` later does not change this
     * spec unless it is rebuilt.
     */
    override var firmware: FirmwareSpec = run {
        // Main file spec (used as `dcasFileSpec`). The base name and the single download name are
        // the same, and it is tied to bootloader 5.0.0.0.
        val firmwareA = FirmwareFileSpec(
            baseFileName = "DUEP500-D",
            downloadFileName = arrayOf("DUEP500-D"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(generationNo,
                    substrateNo,
                    BootloaderVersion(5, 0, 0, 0),
                    seriesNo,
                    unitNo)
            )
        )
        val firmwareUX = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(generationNo,
                    substrateNo,
                    BootloaderVersion(5, 0, 0, 21),
                    seriesNo,
                    unitNo)
            )
        )
        // Combines the main file, a Renesas file with its own write settings, and the boot patch.
        // The Renesas file uses the default BootloaderVersion(). It writes at address 32768
        // (0x8000) with up to 5 retries, and its longest wait is the finish timeout of 21000.
        // Update thresholds: preset 4.0.0, update confirm 4.1.1, function 4.0.0.
        FirmwareSpec(
            dcasFileSpec = firmwareA,
            renesasSpec = RenesasSpec(
                fileSpec = FirmwareFileSpec(
                    baseFileName = "DUEP500-M",
                    downloadFileName = arrayOf("DUEP500-M"),
                    unitGenerationSpecs = arrayOf(
                        UnitGenerationInfo(generationNo,
                            substrateNo,
                            BootloaderVersion(),
                            seriesNo,
                            unitNo)
                    )
                ),
                writeAddress = 32768u, updateStateTimeout = 6000, startTimeout = 6000, writeAddressSetTimeout = 4000, checksumTimeout = 2000, waitAfterWrite = 100, finishTimeout = 21000, resetTimeout = 6000, maxRetryCount = 5
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(4, 0, 0),
                updateConfirm = FirmwareVersion(4, 1, 1),
                function = FirmwareVersion(4, 0, 0)
            ),
            bootPatchSpec = firmwareUX
        )
    }

    // Level2:UNIT_LOG(機能プロパティ)*******************************************
    override var unitLogDefinitions = listOf(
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
        DUUnitLogHelper.createItemDisplaySpeed(),
    )

    /**
     * DU22WLを接続する場合に必要なファームウェアバージョン
     */
    override var requiredFirmwareVersionForDU22WL = CompatibilityConfig.requiredFirmwareVersion_DUEP_4_1_0

    /** muCOM-4(D勢)か */
    override val isM4Micom = true

    /** 表示名とアシストモードをカスタマイズ可能か */
    override val canCustomizeDisplayNameAndAssistMode = true

    /** 最大アシスト速度設定が可能か */
    override val canSetMaxAssistSpeed = true

    /** 表示速度設定が可能か */
    override val canSetDisplaySpeed = true

    /** 自動変速モード設定が可能か */
    override val canSetAutoGearChangeMode = true

    /** 最大アシストトルクレベルの範囲設定が可能か */
    override val isMaxTorqueMinMaxVariable = true

    /** アシスト特性セットを変更可能か */
    override val canSetAssistCustomizePreset = true
    /**
     * This model uses no DU error log map type.
     */
    override val errorLogMapType = DUErrorLogMapType.NONE

    /**
     * Returns THIRD_GEARS when auto shift without clutch is supported and NO_LIMIT otherwise, for
     * example false gives NO_LIMIT.
     */
    override fun defaultGearNumberLimit(isSupportedAutoShiftWithoutClutch: Boolean) =
        if (isSupportedAutoShiftWithoutClutch) GearNumberLimit.THIRD_GEARS else GearNumberLimit.NO_LIMIT

    override val bikeType = BikeType.CY2018

    /**
     * Flashの空き領域指定タイプ
     */
    override val flashBlankAddressType = FlashBlankAddressType.TYPE_2

    /**
     * エラーログ取得処理の分類区分
     */
    override val errorLogAcquisitionType = DUErrorLogAcquisitionType.TWO

    /**
     * ライドデータの各項目を表示するか
     */
    override val isRideDataItemDisplayed: Boolean = true

    /**
     * 選択可能な登坂応答性レベル8を持つか
     */
    override val canSetClimbingResponse8Level: Boolean
        get() = version?.let {
            // レベル8選択可能とする最小バージョン：V4.0.0
            it >= FirmwareVersion(4, 0, 0)
        } ?: false

    /**
     * 自動変速Auto1の登坂応答性初期値を取得する
     */
    override fun getDefaultAuto1ClimbingResponse(autoShiftType: AutoShiftType?) = when (autoShiftType) {
        // ES types on both gear sides and LG_SHADOW_RD_PLUS give 4. Every other value, including
        // HG_SHADOW_RD_PLUS and null, falls to 3. This differs from the shifting timing methods,
        // where HG_SHADOW_RD_PLUS gets the higher value.
        AutoShiftType.LG_SHADOW_ES, AutoShiftType.HG_SHADOW_ES -> 4.toByte()
        AutoShiftType.LG_SHADOW_RD_PLUS -> 4.toByte()
        else -> 3.toByte() // その他
    }

    /**
     * 自動変速Auto1の変速タイミング初期値を取得する
     */
    override fun getDefaultAuto1ShiftingTiming(autoShiftType: AutoShiftType?) = when (autoShiftType) {
        // The four RD_PLUS/ES types give 75, and any other type or null gives 60. Auto2 uses 70 in
        // that case.
        AutoShiftType.LG_SHADOW_RD_PLUS, AutoShiftType.LG_SHADOW_ES -> 75.toShort()
        AutoShiftType.HG_SHADOW_RD_PLUS, AutoShiftType.HG_SHADOW_ES -> 75.toShort()
        else -> 60.toShort()
    }

    /**
     * 自動変速Auto2の登坂応答性初期値を取得する
     */
    override fun getDefaultAuto2ClimbingResponse(autoShiftType: AutoShiftType?) = when (autoShiftType) {
        // Same mapping as the Auto1 climbing response: 4 for the two ES types and
        // LG_SHADOW_RD_PLUS, and 3 for everything else, including null.
        AutoShiftType.LG_SHADOW_ES, AutoShiftType.HG_SHADOW_ES -> 4.toByte()
        AutoShiftType.LG_SHADOW_RD_PLUS -> 4.toByte()
        else -> 3.toByte() // その他
    }

    /**
     * 自動変速Auto2の変速タイミング初期値を取得する
     */
    override fun getDefaultAuto2ShiftingTiming(autoShiftType: AutoShiftType?) = when (autoShiftType) {
        // Matches Auto1 for the four named types (75), but the fallback is 70 instead of 60.
        AutoShiftType.LG_SHADOW_RD_PLUS, AutoShiftType.LG_SHADOW_ES -> 75.toShort()
        AutoShiftType.HG_SHADOW_RD_PLUS, AutoShiftType.HG_SHADOW_ES -> 75.toShort()
        else -> 70.toShort()
    }

    /**
     * 選択可能なアシストスタートレベルの範囲を取得する
     *
     * @param[assistMode] アシストモード
     * @param[oemDefaultLevel] OEM向け仕様の初期値
     * @return 選択可能なアシストスタートレベルの範囲
     */
    override fun getSelectableAssistStartLevelRange(
        assistMode: DccPrmProfileAssistMode,
        oemDefaultLevel: AssistStartLevel
    ): AssistStartLevelRange = when (assistMode) {
        // The three active modes share one range, from LV1 up to the OEM default, with the OEM
        // default also passed as the third argument. For example, an OEM default of LV3 gives LV1
        // to LV3 with LV3 as the third value.
        DccPrmProfileAssistMode.ECO,
        DccPrmProfileAssistMode.TRAIL,
        DccPrmProfileAssistMode.BOOST -> AssistStartLevelRange(AssistStartLevel.LV1, oemDefaultLevel, oemDefaultLevel)
        // OFF offers no start level choice, so the empty range is returned.
        DccPrmProfileAssistMode.OFF -> AssistStartLevelRange.EMPTY
    }

    /**
     * 選択可能なベーシックモード・アシスト特性の範囲を取得する
     *
     * @param[assistMode] アシストモード
     * @return 選択可能なベーシックモード・アシスト特性の範囲
     */
    override fun getSelectableBasicModeAssistCharacterLevelRange(assistMode: DccPrmProfileAssistMode): BasicModeAssistCharacterLevelRange {
        return when (assistMode) {
            // ECO spans LV1 to LV10 with LV3 as the third value.
            DccPrmProfileAssistMode.ECO -> BasicModeAssistCharacterLevelRange(BasicModeAssistCharacterLevel.LV1, BasicModeAssistCharacterLevel.LV10, BasicModeAssistCharacterLevel.LV3)
            // TRAIL spans LV1 to LV15 with LV8 as the third value.
            DccPrmProfileAssistMode.TRAIL -> BasicModeAssistCharacterLevelRange(BasicModeAssistCharacterLevel.LV1, BasicModeAssistCharacterLevel.LV15, BasicModeAssistCharacterLevel.LV8)
            // BOOST starts higher, spanning LV5 to LV15 with LV14 as the third value.
            DccPrmProfileAssistMode.BOOST -> BasicModeAssistCharacterLevelRange(BasicModeAssistCharacterLevel.LV5, BasicModeAssistCharacterLevel.LV15, BasicModeAssistCharacterLevel.LV14)
            // OFF has no basic-mode assist character choice.
            DccPrmProfileAssistMode.OFF -> BasicModeAssistCharacterLevelRange.EMPTY
        }
    }

    /**
     * 選択可能なファインチューンモード・アシストスタートレベルの範囲を取得する
     *
     * @param[oemDefaultLevel] OEM向け仕様の初期値
     * @return 選択可能なアシストスタートレベルの範囲
     */
    override fun getSelectableFineTuneModeAssistStartLevelRange(oemDefaultLevel: AssistStartLevel): AssistStartLevelRange {
        // Same bounds as the active modes in getSelectableAssistStartLevelRange, but with no third
        // argument, so the range's own default for it applies.
        return AssistStartLevelRange(AssistStartLevel.LV1, oemDefaultLevel)
    }

    /**
     * 選択可能なファインチューンモード・最大アシストトルクレベルの範囲を取得する
     *
     * @param[minTorqueLevel] 最小アシストトルクレベル
     * @return 選択可能な最大アシストトルクレベルの範囲
     */
    override fun getSelectableFineTuneModeMaxTorqueLevelRange(minTorqueLevel: MaxTorqueLevel): MaxTorqueLevelRange {
        // The lower bound follows the caller's chosen minimum and the upper bound is fixed at
        // LV10. For example, a minimum of LV4 yields LV4 to LV10, so the maximum can never be set
        // below the minimum.
        return MaxTorqueLevelRange(minTorqueLevel, MaxTorqueLevel.LV10)
    }

    /**
     * 選択可能なファインチューンモード・最小アシストトルクレベルの範囲を取得する
     *
     * @return 選択可能な最小アシストトルクレベルの範囲
     */
    override val selectableFineTuneModeMinTorqueLevelRange: MaxTorqueLevelRange get() {
        // A new LV1 to LV10 range on every read. Its value is what callers pick the
        // `minTorqueLevel` from before calling getSelectableFineTuneModeMaxTorqueLevelRange.
        return MaxTorqueLevelRange(MaxTorqueLevel.LV1, MaxTorqueLevel.LV10)
    }

    /**
     * 選択可能な最大アシストトルクレベルの範囲を取得する
     *
     * @param[assistMode] アシストモード
     * @return 選択可能な最大アシストトルクレベル
     */
    override fun getSelectableMaxTorqueLevelRange(assistMode: DccPrmProfileAssistMode): MaxTorqueLevelRange {
        return when (assistMode) {
            // ECO is capped at LV8.
            DccPrmProfileAssistMode.ECO -> MaxTorqueLevelRange(MaxTorqueLevel.LV1, MaxTorqueLevel.LV8)
            // TRAIL covers the full LV1 to LV10.
            DccPrmProfileAssistMode.TRAIL -> MaxTorqueLevelRange(MaxTorqueLevel.LV1, MaxTorqueLevel.LV10)
            // BOOST cannot go below LV3.
            DccPrmProfileAssistMode.BOOST -> MaxTorqueLevelRange(MaxTorqueLevel.LV3, MaxTorqueLevel.LV10)
            // OFF has no torque choice.
            DccPrmProfileAssistMode.OFF -> MaxTorqueLevelRange.EMPTY
        }
    }

    /**
     * 選択可能な走行特性プロファイルタイプのリストを取得する
     */
    override val selectableRidingCharacteristicTypes: List<RidingCharacteristicType> get() {
        // A new two-item list is built on each read, so changing it does not affect later reads.
        return listOf(RidingCharacteristicType.PROFILE_1, RidingCharacteristicType.PROFILE_2)
    }

    /**
     * Always true, whatever firmware `version` is present, unlike `canSetClimbingResponse8Level`,
     * which needs 4.0.0 or later.
     */
    override val isSelfLearningSupportedFWVersion: Boolean
        get() = true
}
