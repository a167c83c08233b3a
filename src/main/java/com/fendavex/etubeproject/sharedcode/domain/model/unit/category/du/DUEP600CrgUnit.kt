/*
 * Describes one drive unit model for the shared domain layer. Fixed identity and connection
 * values, such as series, model number, compatibility genre and the required bootloader
 * generation, are set as property initializers. A firmware spec is built once from three file
 * specs, and a list of log items is kept for the unit. Capability flags and version-gated
 * properties come next; the version-gated ones read the inherited `version` and return false while
 * it is null. The override methods map each DccPrmProfileAssistMode or AutoShiftType to a
 * selectable level range or a default value.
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
 * DU-EP600-CRG ユニット[SeriesNo.STEPS_EP600]
 */
class DUEP600CrgUnit @JvmOverloads constructor(slotNo: Byte = -1) : DUUnit(slotNo) {

    /** 世代番号 */
    private var generationNo = 0

    /** 基板番号 */
    private val substrateNo: Byte = 1

    /** シリーズ番号 */
    override var seriesNo: SeriesNo = SeriesNo.STEPS_EP600

    /** カテゴリ内ユニット番号 */
    override var unitNo: Byte? = 0

    /** マイコン型式判別パラメータ */
    override var modelDiscriminationParams: ByteArray =
        byteArrayOf(0x30, 0x30, '-'.code.toByte(), 'C'.code.toByte(), 'R'.code.toByte(), 'G'.code.toByte(), 0x0)

    /** 型番 */
    override var modelNo: String = MODEL_NO

    /** 対応商品群 */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU22_ALL

    /** 必要BLブートローダバージョン */
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4

    /** 最大同時接続台数 */
    override var maxConnectCount: Long = 1

    /** マスター判定 */
    override var isMaster: Boolean = true

    /** BLE接続可否判定 */
    override var isBleConnection: Boolean = true

    /** カスタマイズ仕様[CustomizeSpec]のリスト */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())

    /**
     * MODEL_NO is also the initial value of modelNo. Because modelNo is a var, an instance can
     * later hold a different string, while this constant stays fixed and can be read without an
     * instance.
     */
    companion object {
        /** 型番 */
        const val MODEL_NO = "DU-EP600-CRG"
    }

    // <editor-fold desc="ファームウェア管理用変数 ">

    /** ファームウェア[FirmwareSpec] */
    override var firmware: FirmwareSpec? = run {
        // ブートローダファイル仕様
        val mainFirmwareBootloaderSpec = FirmwareFileSpec(
            baseFileName = "DUEP600-D",
            downloadFileName = arrayOf("DUEP600-D"),
            unitGenerationSpecs = arrayOf(UnitGenerationInfo(
                generationNo = generationNo,
                substrateNo = substrateNo,
                bootloaderVersion = BootloaderVersion(major = 5, minor = 0, revision = 0, subMinor = 0),
                seriesNo = seriesNo,
                unitNo = unitNo
            ))
        )

        // メインアプリファイル仕様
        val mainFirmwareSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(UnitGenerationInfo(
                generationNo = generationNo,
                substrateNo = substrateNo,
                bootloaderVersion = BootloaderVersion(major = 5, minor = 0, revision = 0, subMinor = 21),
                seriesNo = seriesNo,
                unitNo = unitNo
            ))
        )

        // クロックファイル仕様
        val clockFirmwareSpec = RenesasSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "DUEP600-M",
                downloadFileName = arrayOf("DUEP600-M"),
                unitGenerationSpecs = arrayOf(UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                ))
            ),
            writeAddress = 0xFC0000.toUInt(),
            maxRetryCount = 6000,
            updateStateTimeout = 6000,
            startTimeout = 4000,
            writeAddressSetTimeout = 2000,
            checksumTimeout = 100,
            waitAfterWrite = 21000,
            finishTimeout = 6000,
            resetTimeout = 5
        )

        // The run block's last expression becomes the firmware value. Property initializers run in
        // declaration order, so generationNo, substrateNo, seriesNo and unitNo must stay declared
        // above firmware, or the UnitGenerationInfo entries would read them before they are set.
        // Each entry copies those values at construction, so assigning unitNo or seriesNo later
        // does not change this spec. The bootloader file spec becomes dcasFileSpec, the clock spec
        // becomes renesasSpec and the main app spec becomes bootPatchSpec. The update thresholds
        // set preset and function to 4.0.0 and updateConfirm to 4.1.1.
        FirmwareSpec(
            dcasFileSpec = mainFirmwareBootloaderSpec,
            renesasSpec = clockFirmwareSpec,
            bootPatchSpec = mainFirmwareSpec,
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(4, 0, 0),
                updateConfirm = FirmwareVersion(4, 1, 1),
                function = FirmwareVersion(4, 0, 0),
            )
        )
    }

    /** ログ定義[UnitLogDefinitionItem]のリスト */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        // 00	総走行距離（使用履歴から）
        DUUnitLogHelper.createItemTotalDistanceFromUseHistory(),
        // 08 パイロットランプ
        DUUnitLogHelper.createItemLamp(),
        // 09 輝度
        DUUnitLogHelper.createItemBrightness(),
        // 10 車輪周長
        DUUnitLogHelper.createItemTireCircumference(),
        // 11 センサーマグネット取付角度
        DUUnitLogHelper.createItemMountingAngle(),
        // 12 リアディレイラー形式
        DUUnitLogHelper.createItemRearForm(),
        // 14 リアディレイラーパワータイプ
        DUUnitLogHelper.createItemRearPowerType(),
        // 15	最大変速段数制限
        DUUnitLogHelper.createItemMaxGear(),
        // 16	フロントギヤ歯数
        DUUnitLogHelper.createItemFrontTeeth(),
        // 17	リアギヤ歯数
        DUUnitLogHelper.createItemRearTeeth(),
        // 18	リアギヤ歯数パターン
        DUUnitLogHelper.createItemRearTeethPattern(),
        // 19	調整機能工場出荷時有効/無効設定
        DUUnitLogHelper.createItemDestinationFactory(),
        // 20	調整機能OEM設定
        DUUnitLogHelper.createItemDestinationOem(),
        // 30	DUエラーコード永久削除回数
        DUUnitLogHelper.createItemPermanentDUErrorClearCount(),
        // 31	点灯時間
        DUUnitLogHelper.createItemLightingTime(),
        // 40 オートギヤ変速モード
        DUUnitLogHelper.createItemAutoGearChangeMode(),
        // 43 変速アドバイスモード
        DUUnitLogHelper.createItemShiftingAdvice(),
        // 44 オートギヤ変速調整機能
        DUUnitLogHelper.createItemAutoGearChangeAdjust(),
        // 52	ロックモード
        DUUnitLogHelper.createItemStartMode(),
        // 55	歩行アシストパワー
        DUUnitLogHelper.createItemWalkAssistPower(),
        // 61	最高アシスト速度
        DUUnitLogHelper.createItemMaxAssistSpeed(),
        // 62	メンテナンスアラート
        DUUnitLogHelper.createItemMaintenanceAlert(),
        // 63	メンテナンスアラート距離
        DUUnitLogHelper.createItemMaintenanceAlertDistance(),
        // 64	メンテナンスアラート日付日数
        DUUnitLogHelper.createItemMaintenanceAlertDate(),
        // 76	変速回数制限
        DUUnitLogHelper.createItemShiftNumberLimit(),
        // 80 表示速度設定
        DUUnitLogHelper.createItemDisplaySpeed(),
    )

    /** DU-22WL接続時に必要な制御ユニット[DU]のファームウェアバージョン */
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_DUEP_4_4_0

    /** 最高アシスト速度の設定可否 */
    override val canSetMaxAssistSpeed = true

    /** 表示速度設定に対応しているか */
    override val canSetDisplaySpeed = true

    /** オートギヤ変速モードの設定可否 */
    override val canSetAutoGearChangeMode = true

    /** 「最大トルクの最小値」が可変の制御ユニットか */
    override val isMaxTorqueMinMaxVariable = true

    /** 発進・登坂アシスト関連設定(表示名のカスタマイズ、アシストモード数)のカスタマイズ可能な制御ユニットか */
    override val canCustomizeDisplayNameAndAssistMode = true

    /** 発進アシストが固定の制御ユニットか */
    override val isAssistStartFixed = true

    /** マニュアルシフト変速間隔変更可能か */
    override val canSetManualFreeShift = true

    /** 本体エラーログのマップタイプ */
    override val errorLogMapType = DUErrorLogMapType.NONE

    /** 本体エラーログが書き込まれるフラッシュアドレスタイプ */
    override val flashBlankAddressType = FlashBlankAddressType.TYPE_2

    /** 本体エラーログの取得タイプ */
    override val errorLogAcquisitionType = DUErrorLogAcquisitionType.TWO

    /** 自転車種別 */
    override val bikeType: BikeType
        get() = BikeType.CY2018

    /** 走行データを表示するか */
    override val isRideDataItemDisplayed = true

    // </editor-fold>

    /**リアディレイラー形式・リアギヤ歯数に応じたデフォルト段数制限値を取得*/
    override fun defaultGearNumberLimit(isSupportedAutoShiftWithoutClutch: Boolean): GearNumberLimit {
        // The result depends only on the flag; the rear derailleur form and the rear teeth named
        // in the doc comment are not read here.
        return if (isSupportedAutoShiftWithoutClutch) {
            // With isSupportedAutoShiftWithoutClutch true, the default limit is three gears.
            GearNumberLimit.THIRD_GEARS
        } else {
            // Without that support, no gear limit is applied by default.
            GearNumberLimit.NO_LIMIT
        }
    }

    /** Bluetoothでのユニット情報・ログ情報の取得可否 */
    override val canGetCanInformation: Boolean
        get() = this.version?.let { version ->
            version >= FirmwareVersion(4, 1, 0, 0)
        } ?: false

    /** アシスト制御(Basic-F)のアシスト詳細設定が設定可能か **/
    override val canSetAssistCustomizePreset: Boolean
        get() = true

    /** 登坂レスポンスを8段階で設定可能か */
    override val canSetClimbingResponse8Level: Boolean
        get() = this.version?.let { version ->
            version >= FirmwareVersion(4, 1, 0)
        } ?: false

    /**
     *  15 モード選択時発進アシストレベル設定範囲取得
     *
     *  Offの場合は空の範囲を返す。
     *
     *  @param assistMode 対象のモード
     *  @param oemDefaultLevel OEMリミテッドの場合のOEMデフォルト値
     */
    override fun getSelectableAssistStartLevelRange(
        assistMode: DccPrmProfileAssistMode,
        oemDefaultLevel: AssistStartLevel,
    ): AssistStartLevelRange {
        // The when expression over an enum has no else branch, so adding a DccPrmProfileAssistMode
        // value makes this fail to compile until a branch is added. ECO, TRAIL and BOOST share one
        // branch, so the mode only decides empty versus non-empty. For example, an oemDefaultLevel
        // of LV3 gives LV1..LV3 with LV3 as the default for all three modes.
        return when (assistMode) {
            // The OEM default is both the upper bound and the default value, so the preselected
            // level is always the highest selectable one.
            DccPrmProfileAssistMode.ECO, DccPrmProfileAssistMode.TRAIL, DccPrmProfileAssistMode.BOOST -> AssistStartLevelRange(
                AssistStartLevel.LV1,
                oemDefaultLevel,
                oemDefaultLevel
            )
            // OFF yields the EMPTY range, so no start level can be chosen while assist is off.
            DccPrmProfileAssistMode.OFF -> AssistStartLevelRange.EMPTY
        }
    }

    /**
     *  18 基本モード選択時アシスト特性レベル設定範囲取得
     *
     *  アシストOffの場合は空の範囲を返す。
     *
     *  @param assistMode 対象のモード
     */
    override fun getSelectableBasicModeAssistCharacterLevelRange(
        assistMode: DccPrmProfileAssistMode,
    ): BasicModeAssistCharacterLevelRange {
        // Each mode has its own bounds and a default inside them: ECO LV1..LV10 (default LV3),
        // TRAIL LV1..LV15 (default LV6), BOOST LV5..LV15 (default LV12). As with the other when
        // expressions, the lack of an else branch forces an update here whenever a mode is added.
        return when (assistMode) {
            // ECO stops at LV10, five levels below the TRAIL and BOOST ceiling of LV15.
            DccPrmProfileAssistMode.ECO -> BasicModeAssistCharacterLevelRange(
                from = BasicModeAssistCharacterLevel.LV1,
                to = BasicModeAssistCharacterLevel.LV10,
                defaultValue = BasicModeAssistCharacterLevel.LV3
            )
            // TRAIL spans the full LV1..LV15 span with a mid-range default.
            DccPrmProfileAssistMode.TRAIL -> BasicModeAssistCharacterLevelRange(
                from = BasicModeAssistCharacterLevel.LV1,
                to = BasicModeAssistCharacterLevel.LV15,
                defaultValue = BasicModeAssistCharacterLevel.LV6
            )
            // BOOST starts at LV5, so levels below it cannot be selected in this mode.
            DccPrmProfileAssistMode.BOOST -> BasicModeAssistCharacterLevelRange(
                from = BasicModeAssistCharacterLevel.LV5,
                to = BasicModeAssistCharacterLevel.LV15,
                defaultValue = BasicModeAssistCharacterLevel.LV12
            )
            // OFF returns the EMPTY range, matching the behaviour of the start-level method above.
            DccPrmProfileAssistMode.OFF -> BasicModeAssistCharacterLevelRange.EMPTY
        }
    }

    /**
     *  19 微調整モード選択時発進アシストレベル設定範囲取得
     *
     *  @param oemDefaultLevel OEMリミテッドの場合のOEMデフォルト値
     */
    override fun getSelectableFineTuneModeAssistStartLevelRange(oemDefaultLevel: AssistStartLevel): AssistStartLevelRange {
        // Unlike the basic-mode version, this range ignores the assist mode and passes only the
        // two bounds, with no explicit default value. An oemDefaultLevel of LV1 gives a
        // single-level range.
        return AssistStartLevelRange(AssistStartLevel.LV1, oemDefaultLevel)
    }

    /**
     *  19 微調整モード選択時最大トルクレベル範囲取得
     *
     *  最小トルクレベル値からLV10までを範囲とする。
     *
     *  @param minTorqueLevel 最小トルクレベル値
     */
    override fun getSelectableFineTuneModeMaxTorqueLevelRange(minTorqueLevel: MaxTorqueLevel): MaxTorqueLevelRange {
        // The lower bound comes from the caller's chosen minimum torque, so the maximum can never
        // be set below it. For example, a minimum of LV4 gives LV4..LV10, and a minimum of LV10
        // leaves only LV10. The minimum itself is limited by
        // selectableFineTuneModeMinTorqueLevelRange below.
        return MaxTorqueLevelRange(
            from = minTorqueLevel,
            to = MaxTorqueLevel.LV10,
        )
    }

    /**
     *  19 微調整モード 選択時最小トルク設定範囲取得
     *
     *  範囲はLV1〜LV10とする。
     */
    override val selectableFineTuneModeMinTorqueLevelRange: MaxTorqueLevelRange get() {
        // The getter builds a new LV1..LV10 range object on every read, instead of returning a
        // stored instance.
        return MaxTorqueLevelRange(
            from = MaxTorqueLevel.LV1,
            to = MaxTorqueLevel.LV10,
        )
    }

    /**
     *  18 基本モード 最大トルクレベル取得
     *
     *  OFFの場合は空の範囲を返す
     *
     *  @param assistMode モード
     */
    override fun getSelectableMaxTorqueLevelRange(assistMode: DccPrmProfileAssistMode): MaxTorqueLevelRange {
        // The per-mode ceilings are ECO LV1..LV8, TRAIL LV1..LV10 and BOOST LV3..LV10. Only TRAIL
        // covers the whole LV1..LV10 span used by the fine-tune ranges.
        return when (assistMode) {
            // ECO caps the maximum torque at LV8, two levels below the other modes.
            DccPrmProfileAssistMode.ECO -> MaxTorqueLevelRange(
                from = MaxTorqueLevel.LV1,
                to = MaxTorqueLevel.LV8,
            )
            // TRAIL allows every level from LV1 to LV10.
            DccPrmProfileAssistMode.TRAIL -> MaxTorqueLevelRange(
                from = MaxTorqueLevel.LV1,
                to = MaxTorqueLevel.LV10
            )
            // BOOST cannot go below LV3.
            DccPrmProfileAssistMode.BOOST -> MaxTorqueLevelRange(
                from = MaxTorqueLevel.LV3,
                to = MaxTorqueLevel.LV10
            )
            // OFF gives the EMPTY range, so there is no torque choice while assist is off.
            DccPrmProfileAssistMode.OFF -> MaxTorqueLevelRange.EMPTY
        }
    }

    /**
     * 18 基本モード 選択可能なアシスト特性取得
     */
    override val selectableRidingCharacteristicTypes: List<RidingCharacteristicType>
        get() = listOf(
            RidingCharacteristicType.PROFILE_1,
            RidingCharacteristicType.PROFILE_2,
        )

    /**
     * シフトタイミングプリセットの自己学習に対応したファームウェアバージョンか
     */
    override val isSelfLearningSupportedFWVersion: Boolean get() {
        // An unknown version is treated as unsupported, so self-learning stays off until the
        // unit's version has been read.
        val version = this.version ?: return false
        return version >= CompatibilityConfig.requiredFirmwareVersion_DUEP600_DUEP801_AutoShift_SelfLearning
    }

    /**
     * デフォルトの登坂バイアス1を返す
     */
    override fun getDefaultAuto1ClimbingResponse(autoShiftType: AutoShiftType?) = if (
        autoShiftType == AutoShiftType.LG_SHADOW_RD_PLUS ||
        autoShiftType == AutoShiftType.LG_SHADOW_ES ||
        autoShiftType == AutoShiftType.HG_SHADOW_ES
    ) {
        // Climbing response 1 defaults to 4 only for LG_SHADOW_RD_PLUS, LG_SHADOW_ES and
        // HG_SHADOW_ES.
        4.toByte()
    } else {
        // Every other type falls through to 3, including null, LG_SHADOW_RD and HG_SHADOW_RD_PLUS,
        // which is not in the list above.
        3.toByte()
    }

    /**
     * デフォルトの変速タイミング1を返す
     */
    override fun getDefaultAuto1ShiftingTiming(autoShiftType: AutoShiftType?) = if (
        autoShiftType == AutoShiftType.LG_SHADOW_RD_PLUS ||
        autoShiftType == AutoShiftType.LG_SHADOW_ES ||
        autoShiftType == AutoShiftType.HG_SHADOW_RD_PLUS ||
        autoShiftType == AutoShiftType.HG_SHADOW_ES
    ) {
        // Shifting timing 1 defaults to 70 for the four PLUS and ES types, whether LG or HG.
        70.toShort()
    } else {
        // Null and any other type, such as LG_SHADOW_RD, get 60. For example, LG_SHADOW_RD
        // defaults to climbing response 3 and timing 60 in the first auto preset.
        60.toShort()
    }

    /**
     * デフォルトの登坂バイアス2を返す
     */
    override fun getDefaultAuto2ClimbingResponse(autoShiftType: AutoShiftType?) = if (
        autoShiftType == AutoShiftType.LG_SHADOW_RD
    ) {
        // In the second preset the check is reversed: only LG_SHADOW_RD gets the lower climbing
        // response of 3.
        3.toByte()
    } else {
        // Every other type, including null, gets 4. So LG_SHADOW_ES reads 4 for both climbing
        // responses, while LG_SHADOW_RD reads 3 for both.
        4.toByte()
    }

    /**
     * デフォルトの変速タイミング2を返す
     */
    override fun getDefaultAuto2ShiftingTiming(autoShiftType: AutoShiftType?) = if (
        autoShiftType == AutoShiftType.LG_SHADOW_RD_PLUS ||
        autoShiftType == AutoShiftType.LG_SHADOW_ES ||
        autoShiftType == AutoShiftType.HG_SHADOW_RD_PLUS ||
        autoShiftType == AutoShiftType.HG_SHADOW_ES
    ) {
        // Shifting timing 2 uses the same four types as timing 1, each raised by 5 to 75.
        75.toShort()
    } else {
        // All remaining types and null get 70, which is 10 above their timing-1 default of 60.
        70.toShort()
    }
}
