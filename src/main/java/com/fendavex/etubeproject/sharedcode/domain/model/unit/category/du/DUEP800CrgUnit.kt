/*
 * Describes one drive-unit model as a DUUnit subclass: its fixed identity and capability values, a
 * firmware specification built once during construction, the list of log items to read, and
 * methods that give the selectable ranges for assist tuning by profile and assist mode. The
 * firmware block reads generationNo, substrateNo, seriesNo and unitNo, which are declared above it
 * and so already hold their values when it runs. Most members are constants, and
 * canCustomizeDisplayNameAndAssistMode is the only computed member here that reads instance state:
 * the reported firmware version.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCharacterLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevelRange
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
 * Every override below is given a fixed starting value. Per-instance data such as the slot and
 * version lives in DUUnit.
 */
class DUEP800CrgUnit : DUUnit {

    // スロット番号未指定時は -1
    constructor() : this(-1)

    /**
     * Only forwards the slot number. All model-specific values come from the property
     * initializers, which run after the super constructor.
     */
    constructor(slotNo: Byte) : super(slotNo)

    /**
     * The constant can be read without an instance, and the same string is assigned to modelNo.
     */
    companion object {
        //機種番号
        const val MODEL_NO = "DU-EP800-CRG"
    }

    //==============================================================================================
    // ファームウェアに関する情報
    //==============================================================================================
    //ファームウェアファイル用の世代番号
    private val generationNo: Int = 0
    //DU基板の番号を示すマイコンファイルの数字
    private val substrateNo: Byte = 1

    //==============================================================================================
    // ユニットの基本情報
    //==============================================================================================
    //シリーズの種類
    override var seriesNo: SeriesNo = SeriesNo.STEPS_EP800
    //ユニット番号
    override var unitNo: Byte? = 0
    override var modelDiscriminationParams: ByteArray = byteArrayOf(48, 48, 45, 67, 82, 71, 0)
    //機種番号
    override var modelNo: String = MODEL_NO
    //互換機種のジャンル
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU18_OTHER
    //ブートローダーが最小限更新されているブートローダーのBTL世代
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    //最大接続台数
    override var maxConnectCount: Long = 1
    //親機判別
    override var isMaster: Boolean = true
    override var isBleConnection: Boolean = true
    //カスタマイズできる機能と値の範囲
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())

    /**
     * Built once in an initializer, so the values of generationNo, substrateNo, seriesNo and
     * unitNo are taken at construction. Reassigning seriesNo or unitNo later does not change the
     * UnitGenerationInfo objects already inside this spec.
     */
    override var firmware: FirmwareSpec? = run {
        // The main file spec. Its single download name equals its base name, and it expects
        // bootloader 5.0.0.0.
        val mainFileSpec = FirmwareFileSpec(
            baseFileName = "DUEP800-D",
            downloadFileName = arrayOf("DUEP800-D"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(
                        major = 5,
                        minor = 0,
                        subMinor = 0,
                        revision = 0,
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                )
            ),
        )
        // Passed on as bootPatchSpec. It gives no downloadFileName, so it uses whatever default
        // FirmwareFileSpec declares. Its bootloader version differs from the main spec only in
        // revision, 1 instead of 0.
        val updateFileSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(
                        major = 5,
                        minor = 0,
                        subMinor = 0,
                        revision = 1,
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        )
        val renesasSpec = RenesasSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "DUEP800-M",
                downloadFileName = arrayOf("DUEP800-M"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = generationNo,
                        substrateNo = substrateNo,
                        bootloaderVersion = BootloaderVersion(
                            major = 2,
                            minor = 1,
                            subMinor = 0,
                            revision = 0,
                        ),
                        seriesNo = seriesNo,
                        unitNo = unitNo
                    )
                )
            ),
            writeAddress = 16515072u,
            updateStateTimeout = 6000,
            startTimeout = 6000,
            writeAddressSetTimeout = 4000,
            checksumTimeout = 2000,
            waitAfterWrite = 100,
            finishTimeout = 21000,
            resetTimeout = 6000,
            maxRetryCount = 5,
        )
        // All three thresholds are the same version, 4.1.2. This is lower than the 4.1.4 that
        // canCustomizeDisplayNameAndAssistMode requires, so a unit at exactly 4.1.2 meets these
        // thresholds but still cannot customize names and modes.
        val threshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4,1, 2),
            updateConfirm = FirmwareVersion(4,1, 2),
            function = FirmwareVersion(4,1, 2),
        )

        // The last expression of run is its result, so firmware starts non-null. Because it is a
        // var, it can still be replaced later.
        FirmwareSpec(
            dcasFileSpec = mainFileSpec,
            renesasSpec = renesasSpec,
            bootPatchSpec = updateFileSpec,
            firmwareUpdateThreshold = threshold,
        )
    }

    //==============================================================================================
    // ユニットを構成する要素
    //==============================================================================================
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
        DUUnitLogHelper.createItemDisplaySpeed(),
    )

    //==============================================================================================
    // その他の要素
    //==============================================================================================
    override val canSetMaxAssistSpeed: Boolean = true
    /**
     * Together with canSetMaxAssistSpeed, all four setting flags are true for this model.
     */
    override val canSetShiftingAdvice: Boolean = true
    override val canSetDisplaySpeed: Boolean = true
    override val canSetAutoGearChangeMode: Boolean = true

    /**
     * Both flags are constants. The range methods below take no notice of them.
     */
    override val isMaxTorqueMinMaxVariable: Boolean = true
    override val isAssistStartFixed: Boolean = true

    //各ユニットにあったエラーログMapを特定するための区分値
    override val errorLogMapType: DUErrorLogMapType = DUErrorLogMapType.MAP4
    //フラッシュの空白領域をチェックするアドレス範囲のタイプ
    override val flashBlankAddressType: FlashBlankAddressType = FlashBlankAddressType.TYPE_2
    /**
     * A constant true, like most flags in this section.
     */
    override val isRideDataItemDisplayed: Boolean = true

    /**
     * A getter with no backing field. It returns the same constant on every access.
     */
    override val bikeType get() = BikeType.CY2018

    /**
     * Ignores rearForm and returns true for every value.
     */
    override fun isRearMaxGear(rearForm: Byte): Boolean = true

    // バージョン未取得時は不可
    override val canCustomizeDisplayNameAndAssistMode: Boolean
        get() {
            // Reading version once into a local lets the null check smart-cast it for the
            // comparison.
            val version = this.version ?: return false
            // Relies on FirmwareVersion ordering, and >= lets 4.1.4 itself pass. For example, a
            // unit reporting 4.1.3 gets false, while one reporting 4.1.4 gets true.
            return version >= FirmwareVersion(4,1, 4)
        }

    /**
     * Two tables with the same bounds per mode. Only the defaults differ: profile 1 in its
     * OEM-default or user form gets the lower defaults. For example, ECO gives LV1 to LV8 with
     * default LV2 for USER_PROFILE_1, and default LV3 for any other profile.
     */
    override fun getSelectableAssistCharacterLevelRange(
        profileNo: DccPrmProfileNo,
        assistMode: DccPrmProfileAssistMode
    ): AssistCharacterLevelRange {
        // Only these two profile numbers take the first table. Every other DccPrmProfileNo falls
        // to the else branch.
        return if (profileNo == DccPrmProfileNo.OEM_DEFAULT_PROFILE_1 || profileNo == DccPrmProfileNo.USER_PROFILE_1) {
            // The when has no else, so it is exhaustive over the four modes. A new
            // DccPrmProfileAssistMode constant would fail to compile until both tables handle it.
            when (assistMode) {
                DccPrmProfileAssistMode.ECO -> AssistCharacterLevelRange(
                    from = AssistCharacterLevel.LV1,
                    to = AssistCharacterLevel.LV8,
                    defaultValue = AssistCharacterLevel.LV2,
                )
                DccPrmProfileAssistMode.TRAIL -> AssistCharacterLevelRange(
                    from = AssistCharacterLevel.LV1,
                    to = AssistCharacterLevel.LV10,
                    defaultValue = AssistCharacterLevel.LV5
                )
                DccPrmProfileAssistMode.BOOST -> AssistCharacterLevelRange(
                    from = AssistCharacterLevel.LV3,
                    to = AssistCharacterLevel.LV10,
                    defaultValue = AssistCharacterLevel.LV9
                )
                // OFF has no assist, so nothing is selectable.
                DccPrmProfileAssistMode.OFF -> AssistCharacterLevelRange.EMPTY
            }
        } else {
            // Same bounds as above, but each default is one level higher: ECO LV3, TRAIL LV6,
            // BOOST LV10.
            when (assistMode) {
                DccPrmProfileAssistMode.ECO -> AssistCharacterLevelRange(
                    from = AssistCharacterLevel.LV1,
                    to = AssistCharacterLevel.LV8,
                    defaultValue = AssistCharacterLevel.LV3,
                )
                DccPrmProfileAssistMode.TRAIL -> AssistCharacterLevelRange(
                    from = AssistCharacterLevel.LV1,
                    to = AssistCharacterLevel.LV10,
                    defaultValue = AssistCharacterLevel.LV6
                )
                DccPrmProfileAssistMode.BOOST -> AssistCharacterLevelRange(
                    from = AssistCharacterLevel.LV3,
                    to = AssistCharacterLevel.LV10,
                    defaultValue = AssistCharacterLevel.LV10
                )
                // As in the first table, OFF yields the empty range.
                DccPrmProfileAssistMode.OFF -> AssistCharacterLevelRange.EMPTY
            }
        }
    }

    /**
     * The profile is not taken into account here. The caller's OEM default becomes both the upper
     * bound and the default, so users can only lower the start level.
     */
    override fun getSelectableAssistStartLevelRange(
        assistMode: DccPrmProfileAssistMode,
        oemDefaultLevel: AssistStartLevel,
    ): AssistStartLevelRange = when (assistMode) {
        // For example, with oemDefaultLevel LV3 the range is LV1 to LV3 with default LV3. If
        // oemDefaultLevel is LV1, the range narrows to the single level LV1.
        DccPrmProfileAssistMode.ECO, DccPrmProfileAssistMode.TRAIL, DccPrmProfileAssistMode.BOOST -> {
            AssistStartLevelRange(
                from = AssistStartLevel.LV1,
                to = oemDefaultLevel,
                defaultValue = oemDefaultLevel
            )
        }
        // Returns EMPTY without using oemDefaultLevel.
        DccPrmProfileAssistMode.OFF -> AssistStartLevelRange.EMPTY
    }

    /**
     * Unlike the character range, this does not depend on the profile number.
     */
    override fun getSelectableMaxTorqueLevelRange(assistMode: DccPrmProfileAssistMode): MaxTorqueLevelRange {
        return when (assistMode) {
            // ECO tops out at LV8 with a low default of LV2.
            DccPrmProfileAssistMode.ECO -> {
                MaxTorqueLevelRange(
                    from = MaxTorqueLevel.LV1,
                    to = MaxTorqueLevel.LV8,
                    defaultValue = MaxTorqueLevel.LV2
                )
            }
            // TRAIL spans the full scale, and its default is the top level.
            DccPrmProfileAssistMode.TRAIL -> {
                MaxTorqueLevelRange(
                    from = MaxTorqueLevel.LV1,
                    to = MaxTorqueLevel.LV10,
                    defaultValue = MaxTorqueLevel.LV10
                )
            }
            // BOOST starts at LV3, so it cannot go as low as the other modes, and it shares
            // TRAIL's default of LV10.
            DccPrmProfileAssistMode.BOOST -> {
                MaxTorqueLevelRange(
                    from = MaxTorqueLevel.LV3,
                    to = MaxTorqueLevel.LV10,
                    defaultValue = MaxTorqueLevel.LV10
                )
            }
            // As in the other range methods, OFF offers no selectable levels.
            DccPrmProfileAssistMode.OFF -> {
                MaxTorqueLevelRange.EMPTY
            }
        }
    }

    /**
     * The getter builds a new two-item list on every access, so callers get a fresh list each
     * time.
     */
    override val selectableRidingCharacteristicTypes: List<RidingCharacteristicType> get() = listOf(
        RidingCharacteristicType.PROFILE_1,
        RidingCharacteristicType.PROFILE_2
    )
}
