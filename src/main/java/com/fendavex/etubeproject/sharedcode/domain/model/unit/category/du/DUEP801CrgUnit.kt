/*
 * Describes one drive-unit model as a fixed profile for a base DUUnit. It covers identity values,
 * firmware file specs for update, unit-log items, firmware-gated capability flags, default
 * auto-shift tuning values and, for each assist mode, the ranges a customization screen may offer.
 * Property initializers run top to bottom, so generationNo, substrateNo and unitNo must stay
 * declared above firmware. Each UnitGenerationInfo is passed their values at construction, so a
 * later assignment to unitNo does not reach the firmware spec. Most getters return constants; only
 * a few compare the unit's reported version against a threshold.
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
 * DU22-EP801-CRGユニットデータモデル
 */
class DUEP801CrgUnit(slotNo: Byte = -1) : DUUnit(slotNo) {
    /**
     * MODEL_NO lives in the companion so callers can match the model string without an instance;
     * the modelNo property below is initialized from it.
     */
    companion object {
        /**
         * 型式
         */
        const val MODEL_NO = "DU-EP801-CRG"
    }

    /**
     * 世代
     */
    private var generationNo = 0

    /**
     * 基板No
     */
    private val substrateNo: Byte = 1

    /**
     * SeriesNo
     */
    override var seriesNo = SeriesNo.STEPS_EP801

    /**
     * UnitNo
     */
    override var unitNo: Byte? = 0x00

    /**
     * モデル判別用パラメータ
     * バイト配列指定“01-CRG”+00
     */
    override var modelDiscriminationParams = byteArrayOf(
        0x30, 0x31, 0x2D, 0x43, 0x52, 0x47, 0x00
    )

    /**
     * 型式
     */
    override var modelNo = MODEL_NO

    /**
     * 初代接続互換
     */
    override var compatibilityGenres = CompatibilityGenres.DU22_ALL

    /**
     * 接続可能な最小のBootloader世代
     */
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4

    /**
     * 最大接続Unit数
     */
    override var maxConnectCount: Long = 1

    /**
     * MasterUnit
     */
    override var isMaster = true

    /**
     * BluetoothLE接続 or Bluetooth接続（旧）
     */
    override var isBleConnection = true

    /**
     * カスタマイズ情報
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        CustomizeSpec()
    )

    /**
     * ファームウェア情報
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "DUEP600-D",
            downloadFileName = arrayOf("DUEP600-D"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(
                        major = 5,
                        minor = 0,
                        subMinor = 0,
                        revision = 0
                    ),
                    seriesNo = SeriesNo.STEPS_EP600,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(
                        major = 5,
                        minor = 0,
                        subMinor = 0,
                        revision = 0x15 // 21
                    ),
                    seriesNo = SeriesNo.STEPS_EP600,
                    unitNo = unitNo
                )
            )
        ),
        renesasSpec = RenesasSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "DUEP600-M",
                downloadFileName = arrayOf("DUEP600-M"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = generationNo,
                        substrateNo = substrateNo,
                        bootloaderVersion = BootloaderVersion(),
                        seriesNo = SeriesNo.STEPS_EP600,
                        unitNo = unitNo
                    )
                )
            ),
            writeAddress = 0xFC0000u,
            updateStateTimeout = 6000,
            startTimeout = 6000,
            writeAddressSetTimeout = 4000,
            checksumTimeout = 2000,
            waitAfterWrite = 100,
            finishTimeout = 21000,
            resetTimeout = 6000
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(4, 0, 0),
            FirmwareVersion(4, 1, 1),
            FirmwareVersion(4, 0, 0)
        )
    )

    /**
     * ユニットログ定義情報
     */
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
        DUUnitLogHelper.createItemPermanentDUErrorClearCount(),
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

    /**
     * DU22 無線接続に必要なファームウェアバージョン
     */
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_DUEP_4_4_0

    /**
     * 機能仕様 ： 推奨ギア段数の初期設定値および最大ギア数
     */
    override fun defaultGearNumberLimit(isSupportedAutoShiftWithoutClutch: Boolean): GearNumberLimit {
        // The result depends only on the caller's flag, never on firmware version. For example,
        // true yields THIRD_GEARS as both the recommended default and the gear cap.
        if (isSupportedAutoShiftWithoutClutch) {
            // クラッチ無し自動変速対応機種の場合
            return GearNumberLimit.THIRD_GEARS
        }

        // Units without clutchless auto shift get no gear cap.
        return GearNumberLimit.NO_LIMIT
    }

    /**
     * BikeType
     */
    override val bikeType: BikeType
        get() = BikeType.CY2018

    /**
     * 車体情報の詳細取得可能
     */
    override val canGetCanInformation: Boolean
        get() {
            // A null version means no version is known yet, and the capability is then reported as
            // unavailable rather than assumed.
            val currentVer = version ?: return false
            val requiredVer = FirmwareVersion(4, 1, 0, 0)
            // The >= operator uses FirmwareVersion's compareTo, so the ordering between this
            // four-part threshold and the unit's version is defined there.
            return currentVer >= requiredVer
        }

    /**
     * アシストカスタマイズのプリセットを設定可能か
     */
    override val canSetAssistCustomizePreset: Boolean
        get() {
            // Unconditional: unlike the version-gated flags around it, this holds for every
            // firmware this unit reports.
            return true
        }

    /**
     * 8 段のチューニング対応 FW バージョンか
     */
    override val canSetClimbingResponse8Level: Boolean
        get() {
            val currentVer = version ?: return false
            // Same null-to-false rule as canGetCanInformation, but against a three-part threshold.
            val requiredVer = FirmwareVersion(4, 1, 0)
            return currentVer >= requiredVer
        }

    /**
     * 自動変速モード１において初期値で設定される登坂応答段数
     */
    override fun getDefaultAuto1ClimbingResponse(
        autoShiftType: AutoShiftType?
    ): Byte {
        // Exhaustiveness is not required because of the else branch, so a null autoShiftType or
        // any type not listed falls to 3. HG_SHADOW_RD_PLUS is absent here although it is listed
        // in the mode 1 timing below. For example, HG_SHADOW_RD_PLUS gives climbing response 3 but
        // timing 70.
        return when (autoShiftType) {
            AutoShiftType.LG_SHADOW_RD_PLUS,
            AutoShiftType.LG_SHADOW_ES,
            AutoShiftType.HG_SHADOW_ES -> 4
            else -> 3
        }
    }

    /**
     * 自動変速モード１において初期値で設定される変速タイミング
     */
    override fun getDefaultAuto1ShiftingTiming(
        autoShiftType: AutoShiftType?
    ): Short {
        // Four shadow types get the later timing of 70; everything else, including null, gets 60.
        return when (autoShiftType) {
            AutoShiftType.LG_SHADOW_RD_PLUS,
            AutoShiftType.LG_SHADOW_ES,
            AutoShiftType.HG_SHADOW_RD_PLUS,
            AutoShiftType.HG_SHADOW_ES -> 70
            else -> 60
        }
    }

    /**
     * 自動変速モード２において初期値で設定される登坂応答段数
     */
    override fun getDefaultAuto2ClimbingResponse(
        autoShiftType: AutoShiftType?
    ): Byte {
        // Inverse of mode 1: only LG_SHADOW_RD drops to 3, while every other type and null get 4.
        return when (autoShiftType) {
            AutoShiftType.LG_SHADOW_RD -> 3
            else -> 4
        }
    }

    /**
     * 自動変速モード２において初期値で設定される変速タイミング
     */
    override fun getDefaultAuto2ShiftingTiming(
        autoShiftType: AutoShiftType?
    ): Short {
        // Mode 2 uses the same four types as mode 1 timing, each value offset by 5. Those types
        // get 75 instead of 70, and the rest get 70 instead of 60.
        return when (autoShiftType) {
            AutoShiftType.LG_SHADOW_RD_PLUS,
            AutoShiftType.LG_SHADOW_ES,
            AutoShiftType.HG_SHADOW_RD_PLUS,
            AutoShiftType.HG_SHADOW_ES -> 75
            else -> 70
        }
    }

    /**
     * 最大・最小 アシスト速度の設定をサポートするか
     */
    override val canSetMaxAssistSpeed: Boolean
        get() {
            return true
        }

    /**
     * 表示速度をサポートするか
     */
    override val canSetDisplaySpeed: Boolean
        get() {
            return true
        }

    /**
     * 自動変速モードをサポートするか
     */
    override val canSetAutoGearChangeMode: Boolean
        get() {
            return true
        }

    /**
     * 可変最大・最小トルク設定をサポートするか
     */
    override val isMaxTorqueMinMaxVariable: Boolean
        get() {
            return true
        }

    /**
     * アシストモード の自由度カスタマイズをサポートするか
     * （モード名 および 表示名変更）
     */
    override val canCustomizeDisplayNameAndAssistMode: Boolean
        get() {
            return true
        }

    /**
     * アシスト始点速度の可変対応可否
     */
    override val isAssistStartFixed: Boolean
        get() {
            // Constant true, so this assist-start flag reads the same for every firmware version
            // this unit reports.
            return true
        }

    /**
     * マニュアル自在変速のサポート有無
     */
    override val canSetManualFreeShift: Boolean
        get() {
            return true
        }

    /**
     * DUエラーログMapType
     */
    override val errorLogMapType: DUErrorLogMapType
        get() {
            // No DU error-log map for this model; the two getters below still fix the flash blank
            // address type and acquisition type.
            return DUErrorLogMapType.NONE
        }

    /**
     * Flash Blankアドレス情報種別
     */
    override val flashBlankAddressType: FlashBlankAddressType
        get() {
            // Fixed per model with no version check.
            return FlashBlankAddressType.TYPE_2
        }

    /**
     * DUエラーログ取得型指定
     */
    override val errorLogAcquisitionType: DUErrorLogAcquisitionType
        get() {
            // Fixed per model, like the two getters above.
            return DUErrorLogAcquisitionType.TWO
        }

    /**
     * ライドデータの取得項目を DUに表示するか
     */
    override val isRideDataItemDisplayed: Boolean
        get() {
            return true
        }


    /**
     * Assist mode only decides between a real range and EMPTY; the bounds themselves come from the
     * OEM default.
     */
    override fun getSelectableAssistStartLevelRange(
        assistMode: DccPrmProfileAssistMode,
        oemDefaultLevel: AssistStartLevel
    ): AssistStartLevelRange {
        // Both locals start at oemDefaultLevel and are not reassigned, so the range's top and its
        // default coincide. For example, oemDefaultLevel LV3 gives LV1..LV3 with LV3 preselected,
        // meaning a rider can only lower the assist start.
        var assistStartRangeMax = oemDefaultLevel
        var assistStartSelectableRangeMin = oemDefaultLevel

        // Used as an expression without else, so the when must cover every
        // DccPrmProfileAssistMode. Adding a mode stops compilation here until it is handled.
        return when (assistMode) {
            DccPrmProfileAssistMode.ECO,
            DccPrmProfileAssistMode.TRAIL,
            DccPrmProfileAssistMode.BOOST -> {
                AssistStartLevelRange(
                    from = AssistStartLevel.LV1,
                    to = assistStartRangeMax,
                    defaultValue = assistStartSelectableRangeMin
                )
            }
            DccPrmProfileAssistMode.OFF -> {
                // OFF has no assist to start, so no level is selectable.
                AssistStartLevelRange.EMPTY
            }
        }
    }

    /**
     * Returns a fixed range per mode, independent of OEM settings or firmware version.
     */
    override fun getSelectableBasicModeAssistCharacterLevelRange(
        assistMode: DccPrmProfileAssistMode
    ): BasicModeAssistCharacterLevelRange {
        // Exhaustive over the modes like the assist-start range. Ranges widen and defaults rise
        // from ECO (LV1..LV10, default LV3) to TRAIL (LV1..LV15, default LV6) to BOOST (LV5..LV15,
        // default LV12).
        return when (assistMode) {
            DccPrmProfileAssistMode.ECO -> {
                BasicModeAssistCharacterLevelRange(
                    from = BasicModeAssistCharacterLevel.LV1,
                    to = BasicModeAssistCharacterLevel.LV10,
                    defaultValue = BasicModeAssistCharacterLevel.LV3,
                )
            }

            DccPrmProfileAssistMode.TRAIL -> {
                BasicModeAssistCharacterLevelRange(
                    from = BasicModeAssistCharacterLevel.LV1,
                    to = BasicModeAssistCharacterLevel.LV15,
                    defaultValue = BasicModeAssistCharacterLevel.LV6
                )
            }

            DccPrmProfileAssistMode.BOOST -> {
                BasicModeAssistCharacterLevelRange(
                    from = BasicModeAssistCharacterLevel.LV5,
                    to = BasicModeAssistCharacterLevel.LV15,
                    defaultValue = BasicModeAssistCharacterLevel.LV12,
                )
            }

            DccPrmProfileAssistMode.OFF -> {
                // OFF offers no assist character to tune.
                BasicModeAssistCharacterLevelRange.EMPTY
            }
        }
    }

    /**
     * Fine-tune mode uses one range for all modes, LV1 up to the OEM default. No defaultValue is
     * passed here, unlike the per-mode assist-start range.
     */
    override fun getSelectableFineTuneModeAssistStartLevelRange(
        oemDefaultLevel: AssistStartLevel
    ): AssistStartLevelRange {
        // For example, oemDefaultLevel LV4 allows LV1..LV4.
        return AssistStartLevelRange(
            from = AssistStartLevel.LV1,
            to = oemDefaultLevel
        )
    }

    /**
     * The lower bound is whatever minimum the caller already chose, so the max can never be set
     * below it. For example, a chosen minimum of LV4 yields LV4..LV10.
     */
    override fun getSelectableFineTuneModeMaxTorqueLevelRange(
        minTorqueLevel: MaxTorqueLevel
    ): MaxTorqueLevelRange {
        return MaxTorqueLevelRange(
            from = minTorqueLevel,
            to = MaxTorqueLevel.LV10
        )
    }

    /**
     * Supplies the full LV1..LV10 range used to pick the minimum first; that pick then feeds
     * getSelectableFineTuneModeMaxTorqueLevelRange.
     */
    override val selectableFineTuneModeMinTorqueLevelRange: MaxTorqueLevelRange get() {
        return MaxTorqueLevelRange(
            from = MaxTorqueLevel.LV1,
            to = MaxTorqueLevel.LV10
        )
    }

    /**
     * Per-mode max torque ranges are fixed. Only ECO is capped below LV10, and only BOOST raises
     * the floor.
     */
    override fun getSelectableMaxTorqueLevelRange(
        assistMode: DccPrmProfileAssistMode
    ): MaxTorqueLevelRange {
        return when (assistMode) {
            // ECO tops out at LV8 and starts low at LV2.
            DccPrmProfileAssistMode.ECO -> {
                MaxTorqueLevelRange(
                    from = MaxTorqueLevel.LV1,
                    to = MaxTorqueLevel.LV8,
                    defaultValue = MaxTorqueLevel.LV2
                )
            }

            // TRAIL opens the full range and defaults to its top.
            DccPrmProfileAssistMode.TRAIL -> {
                MaxTorqueLevelRange(
                    from = MaxTorqueLevel.LV1,
                    to = MaxTorqueLevel.LV10,
                    defaultValue = MaxTorqueLevel.LV10
                )
            }

            // BOOST keeps at least LV3 and also defaults to LV10.
            DccPrmProfileAssistMode.BOOST -> {
                MaxTorqueLevelRange(
                    from = MaxTorqueLevel.LV3,
                    to = MaxTorqueLevel.LV10,
                    defaultValue = MaxTorqueLevel.LV10
                )
            }

            DccPrmProfileAssistMode.OFF -> {
                // OFF has no torque to limit, so the range is empty.
                MaxTorqueLevelRange.EMPTY
            }
        }
    }

    /**
     * A new two-element list is built on each read, so callers get a fresh list every time.
     */
    override val selectableRidingCharacteristicTypes: List<RidingCharacteristicType> get() {
        return listOf(
            RidingCharacteristicType.PROFILE_1,
            RidingCharacteristicType.PROFILE_2
        )
    }

    /**
     * Auto Shift SelfLearning がサポートされるFWか
     */
    override val isSelfLearningSupportedFWVersion: Boolean
        get() {
            // Null version gives false, as with the other version-gated flags.
            val currentVer = version ?: return false
            // The threshold is shared through CompatibilityConfig, so changing it there also
            // changes this check for any other unit that reads the same constant.
            return currentVer >= CompatibilityConfig.requiredFirmwareVersion_DUEP600_DUEP801_AutoShift_SelfLearning
        }
}
