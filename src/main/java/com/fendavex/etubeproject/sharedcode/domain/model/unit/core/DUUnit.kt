/*
 * Abstract base for drive-unit models: it answers which auto-shift, assist, speed and display
 * settings a model allows, supplies default setting values, pulls stored assist values back into
 * the ranges a model permits, and builds the battery unit attached to the drive unit. Capability
 * checks combine overridable flags with the GearShiftingType, a rear unit that is passed in or
 * found through the shared unitManager, and the series number. The correct* methods call the
 * overridable range getters; on a null or out-of-range value they return a default and can mark
 * user profile 1 or 2 for reverting, and callers clear those marks with
 * setProfileRevertToDefaultFlag. Battery setup goes through setBatteryUnitIfNeeded, which acts
 * only while btUnit is null, reads the battery parameters over the data link and picks a battery
 * unit type by manufacturer id. supportedEncryption stays false until getEncryptionSupported has
 * run.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.byteToHexString
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.battery.BatteryDisplayName
import com.fendavex.etubeproject.sharedcode.domain.model.battery.BatteryParams
import com.fendavex.etubeproject.sharedcode.domain.model.battery.OtherBatteryDisplayName
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCharacterLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOffRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.IhgGearRatio
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftFormType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingAdviceType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogAcquisitionType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogMapType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FlashBlankAddressType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.BTOthersUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.GiantSystemUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.FendavexBatteryUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt.UnitDataDefinitionsBTE
import kotlin.math.abs

/**
 * DUユニット
 */
abstract class DUUnit(slotNo: Byte = -1) : MasterUnit(slotNo), HavingMultipleFirmwareUnit {

    /**
     * ユニットのカテゴリー
     */
    override var category: UnitCategory = UnitCategory.DU

    /**
     * ユニットのマイナーカテゴリー
     */
    override var minorCategory: UnitMinorCategory = UnitMinorCategory.DU

    /**
     * Default auto-shift values for the two auto modes. The base ignores autoShiftType and returns
     * fixed values, so subclasses can override per shift type. Mode 1 and mode 2 share climbing
     * response 4 and ride scene 1 but differ in shifting timing (60 against 70).
     */
    open fun getDefaultAuto1ClimbingResponse(autoShiftType: AutoShiftType? = null): Byte = 4
    open fun getDefaultAuto2ClimbingResponse(autoShiftType: AutoShiftType? = null): Byte = 4
    open fun getDefaultAuto1RideScene(autoShiftType: AutoShiftType? = null): Byte = 1
    open fun getDefaultAuto2RideScene(autoShiftType: AutoShiftType? = null): Byte = 1
    open fun getDefaultAuto1ShiftWhilePedaling(autoShiftType: AutoShiftType? = null): Boolean = AUTO_SHIFT_WHILE_PEDALING_DEFAULT
    open fun getDefaultAuto2ShiftWhilePedaling(autoShiftType: AutoShiftType? = null): Boolean = AUTO_SHIFT_WHILE_PEDALING_DEFAULT
    open fun getDefaultAutoFreeShift(): Boolean = defaultAutoFreeShift
    open fun getDefaultSelfLearning(): Boolean = defaultSelfLearning
    open fun getDefaultAuto1ShiftingTiming(autoShiftType: AutoShiftType? = null): Short = AUTO_SHIFTING_TIMING_60
    open fun getDefaultAuto2ShiftingTiming(autoShiftType: AutoShiftType? = null): Short = AUTO_SHIFTING_TIMING_70

    /**
     * フラッシュブランクアドレス種別
     */
    open val flashBlankAddressType: FlashBlankAddressType = FlashBlankAddressType.NONE

    /**
     * エラーログ取得が存在するかどうか
     */
    override val canGetErrorLog: Boolean = true

    /**
     * エラーログ取得種別
     */
    open val errorLogAcquisitionType: DUErrorLogAcquisitionType = DUErrorLogAcquisitionType.ONE

    /**
     * エラーログのマップ種別
     */
    abstract val errorLogMapType: DUErrorLogMapType

    /**
     * ギア使用率取得対応かどうか
     */
    override val canGetGearUsageRate: Boolean
        get() = false

    /**
     * 自動変速モードが設定可能かどうか
     */
    open val canSetAutoGearChangeMode: Boolean
        get() = false

    /**
     * 自動変速設定開始モードが設定可能かどうか
     */
    open val canSetStartMode: Boolean
        get() = true

    /**
     * オートパワーオフ時間の設定が可能か
     */
    open val canSetAutoPowerOffTime: Boolean
        get() = isDU22()

    /**
     * シフトリミットの設定が可能か
     */
    open val canSetShiftLimit: Boolean
        get() = true

    /**
     * 変速アドバイスの設定が可能か
     */
    open val canSetShiftingAdvice: Boolean
        get() = false

    /**
     * 自動変速設定調整の選択範囲
     */
    open fun getSelectableAutoGearChangeAdjust() = IntRange(-13, 13)

    /**
     * 自動変速設定調整が可能か
     */
    open val canSetAutoGearChangeAdjust: Boolean
        get() = true

    /**
     * マニュアルフリーシフトの設定が可能か
     */
    open val canSetManualFreeShift: Boolean = false

    /**
     * Feature flags that default to off; only a subclass that overrides them turns on the matching
     * setting screens or range getters.
     */
    open val canSetClimbingResponse8Level: Boolean = false
    open val canSetAssistCarryOver: Boolean = false
    open val canSetAssistCustomizePreset: Boolean = false
    open val canSetAssistCutOff: Boolean = false

    /**
     * アシストモード
     */
    open val canSetAssistMode: Boolean
        get() = false
    /**
     * Defaults to false; when true, display name and assist mode can be customized.
     */
    open val canCustomizeDisplayNameAndAssistMode: Boolean
        get() = false
    /**
     * Every selectable-range getter in this group returns an EMPTY range in the base class, so a
     * model offers a choice only after a subclass overrides the getter. The correct* methods below
     * depend on these getters for both the allowed values and the default.
     */
    open fun getSelectableAssistStartLevelRange(assistMode: DccPrmProfileAssistMode, oemDefaultLevel: AssistStartLevel): AssistStartLevelRange = AssistStartLevelRange.EMPTY
    open fun getSelectableFineTuneModeAssistStartLevelRange(oemDefaultLevel: AssistStartLevel): AssistStartLevelRange = AssistStartLevelRange.EMPTY

    /**
     * アシスト開始レベル固定
     */
    open val isAssistStartFixed: Boolean = false

    /**
     * アシスト設定の選択可能範囲
     */
    open fun getSelectableAssistCharacterLevelRange(profileNo: DccPrmProfileNo, assistMode: DccPrmProfileAssistMode): AssistCharacterLevelRange = AssistCharacterLevelRange.EMPTY
    open fun getSelectableBasicModeAssistCharacterLevelRange(assistMode: DccPrmProfileAssistMode): BasicModeAssistCharacterLevelRange = BasicModeAssistCharacterLevelRange.EMPTY
    /**
     * Fixed to 2..65534 from the companion constants and not overridable, unlike the other range
     * getters, so correctFineTuneModeAssistCharacter applies the same bounds to every model.
     */
    val settableFineTuneModeAssistCharacterLevelRange: IntRange
        get() = IntRange(MIN_ASSIST_CHARACTER, MAX_ASSIST_CHARACTER)
    open val selectableFineTuneModeMinTorqueLevelRange: MaxTorqueLevelRange
        get() = MaxTorqueLevelRange.EMPTY
    open val selectableFineTuneModeAssistCutOffRange: AssistCutOffRange
        get() = AssistCutOffRange.EMPTY
    open fun getSelectableAssistCutOffRange(assistMode: DccPrmProfileAssistMode): AssistCutOffRange = AssistCutOffRange.EMPTY
    open val selectableFineTuneModeAssistCarryOverLevelRange: AssistCarryOverLevelRange
        get() = AssistCarryOverLevelRange.EMPTY

    /**
     * Basic-mode carry-over range per assist mode; correctBasicModeAssistCarryOverLevel takes both
     * its allowed list and its default from here.
     */
    open fun getSelectableBasicModeAssistCarryOverLevelRange(assistMode: DccPrmProfileAssistMode): AssistCarryOverLevelRange = AssistCarryOverLevelRange.EMPTY

    /**
     * 自動変速設定 各種がサポートされているか確認
     */
    private fun canSetAutoGearChangeSetting(rearForm: Byte,
                                            rearMethodType: Byte,
                                            rearMaxGear: Byte,
                                            rdMUUnit: RDMUUnit?): Boolean {

        // 自動変速モードが設定可能かチェック
        if (!canSetAutoGearChangeMode) {
            // Checks run in order: the model flag first, then the raw power-type value must be 2,
            // then the raw form value and gear count decide.
            return false
        }

        // ユーザ変速タイプチェック
        if (rearMethodType != 2.toByte()) {
            // The parameters are raw byte values taken from the enums by canSetAutoGearChangeMode,
            // so the comparisons here are against those byte values and not against enum
            // constants.
            return false
        }

        // ユーザMax変速段数と変速機構タイプによる判定の分岐
        return when {

            (rearForm == 1.toByte() || rearForm == 2.toByte())
                        && (rearMaxGear == 5.toByte() || rearMaxGear == 8.toByte()) -> true

            // Form value 0 depends on the rear unit rather than on the gear count: it passes only
            // when a rear unit is present and reports auto-shift support. Example: form 2 with 11
            // gears fails, while form 0 with an auto-shift rear unit passes at any gear count.
            rearForm == 0.toByte()
                        && rdMUUnit != null
                        && rdMUUnit.isAutoShiftSupported -> true

            else -> false
        }
    }
    /**
     * The model flag is checked first; only when it is on does the power type decide, and then
     * only ELECTRIC is accepted.
     */
    fun canSetShiftingAdvice(rearMethodType: ShiftPowerType) =
            if (!canSetShiftingAdvice) {
                false
            } else {
                rearMethodType == ShiftPowerType.ELECTRIC
            } // ユーザ変速タイプチェック


    /**
     * Adapter that unpacks the GearShiftingType into the byte values the private check expects.
     */
    fun canSetAutoGearChangeMode(gearShiftingType: GearShiftingType, rdMUUnit: RDMUUnit?) : Boolean {
        return this.canSetAutoGearChangeSetting(
                gearShiftingType.formType.value,
                gearShiftingType.powerType.value,
                gearShiftingType.maxGear,
                rdMUUnit)
    }

    /**
     * 自動変速設定 オートフリーシフトの設定可否判定
     */
    fun canSetAutoGearChangeAutoFreeShifting(gearShiftingType: GearShiftingType, rdMUUnit: RDMUUnit?) : Boolean {

        // リアメカが認識できなければNG
        if (rdMUUnit == null) {
            // The guards below run in order and any failure returns false, so free shifting needs
            // a rear unit, an EXTERIOR form, rear auto-shift support, the DU22_ALL compatibility
            // genre and free-shift support by rear unit type, all together.
            return false
        }

        // ユーザ変速機構種別
        if (gearShiftingType.formType != ShiftFormType.EXTERIOR) {
            return false
        }

        // リアメカ自動変速対応確認
        if (!rdMUUnit.isAutoShiftSupported) {
            return false
        }

        // DU22シリーズのみ
        if (this.compatibilityGenres != CompatibilityGenres.DU22_ALL) {
            return false
        }

        // リアメカ自動変速種別
        if (!rdMUUnit.isFreeShiftSupportedByType) {
            return false
        }

        return true
    }

    open val isSelfLearningSupportedFWVersion: Boolean
        get() = false

    @get:JvmName("defaultSelfLearningValue")
    val defaultSelfLearning: Boolean = false

    /**
     * 自動変速設定 ペダリング中の自動変速の設定可否判定
     */
    fun canSetAutoGearChangeAutoShiftWhilePedaling(gearShiftingType: GearShiftingType, rdMUUnit: RDMUUnit?) : Boolean {

        // リアメカが認識できなければNG
        if (rdMUUnit == null) {
            // Same guard order as the free-shift check, but with no series restriction, and the
            // last step tests isAutoShiftSupportedByType.
            return false
        }

        // ユーザ変速機構種別
        if (gearShiftingType.formType != ShiftFormType.EXTERIOR) {
            return false
        }

        // リアメカ自動変速対応確認
        if (!rdMUUnit.isAutoShiftSupported) {
            return false
        }

        // リアメカ自動変速種別
        if (!rdMUUnit.isAutoShiftSupportedByType) {
            return false
        }
        return true
    }

    /**
     * 自動変速設定 クライミングレスポンスの設定可能化判定
     */
    fun canSetAutoGearChangeClimbingResponse(gearShiftingType: GearShiftingType, rdMUUnit: RDMUUnit?) : Boolean {

        // Null rear units fold into false in the two rear-unit flags, so the when below never
        // dereferences a missing unit.
        val exteriorType = gearShiftingType.formType == ShiftFormType.EXTERIOR
        val notExteriorType = gearShiftingType.formType == ShiftFormType.INTERIOR || gearShiftingType.formType == ShiftFormType.BELT
        // twelveGear is true when maxGear is anything other than 12. Because of this, only a
        // 12-speed exterior setup additionally needs the rear unit's climbing-response support.
        val twelveGear = gearShiftingType.maxGear != 12.toByte()
        val fiveAndEightGear = gearShiftingType.maxGear == 5.toByte() || gearShiftingType.maxGear == 8.toByte()
        val rdAutoShiftSupported = (rdMUUnit != null) && rdMUUnit.isAutoShiftSupported
        val rdAutoShiftSupportedByType = (rdMUUnit != null) && rdMUUnit.isClimbingResponseSupported

        when {
            // Example: exterior, 11 gears, auto-shift rear unit gives true; exterior, 12 gears,
            // rear unit without climbing-response support gives false.
            exteriorType && rdAutoShiftSupported && (twelveGear || rdAutoShiftSupportedByType) -> return true
            // INTERIOR or BELT forms pass on gear count alone (5 or 8), and no rear unit is
            // needed.
            notExteriorType && fiveAndEightGear -> return true
            else -> return false
        }
    }

    /**
     * 自動変速設定 乗車シーンの設定可能化判定
     */
    fun canSetAutoGearChangeRidingScene(gearShiftingType: GearShiftingType, rdMUUnit: RDMUUnit?) : Boolean {

        // リアメカが認識できなければNG
        if (rdMUUnit == null) {
            // A rear unit with a clutch passes without checking isRideSceneSupported; one without
            // a clutch must report ride-scene support.
            return false
        }

        // ユーザ変速機構種別
        if (gearShiftingType.formType != ShiftFormType.EXTERIOR) {
            return false
        }

        // リアメカ自動変速対応確認
        if (!rdMUUnit.isAutoShiftSupported) {
            return false
        }

        // クラッチ付きなら設定可能、クラッチ無しは乗車シーン対応で判定
        if (rdMUUnit.hasClutch) {
            return true
        } else if (!rdMUUnit.isRideSceneSupported) {
            return false
        }

        return true
    }

    /**
     * 自動変速設定 変速タイミングの設定可否判定
     */
    fun canSetAutoGearChangeShiftingTiming(gearShiftingType: GearShiftingType, rdMUUnit: RDMUUnit?): Boolean {
        // 電動以外は非対応
        if (gearShiftingType.powerType != ShiftPowerType.ELECTRIC) {
            // Power type is checked before form, so a non-electric setup fails even if the rear
            // unit supports auto shift.
            return false
        }

        // 外装変速時はリアメカの自動変速対応による
        if (gearShiftingType.formType == ShiftFormType.EXTERIOR
                && rdMUUnit != null
                && rdMUUnit.isAutoShiftSupported) {
            // Exterior setups depend only on the rear unit; a null rear unit falls through to the
            // final false.
            return true
        }

        // ミッション or IGオート時の判断
        if ((gearShiftingType.formType == ShiftFormType.INTERIOR) || (gearShiftingType.formType == ShiftFormType.BELT)) {
            // Interior and belt setups depend only on the gear count, 5 or 8.
            return (gearShiftingType.maxGear == 5.toByte()  // 5速
                    || gearShiftingType.maxGear == 8.toByte())  // 8速
        }

        return false
    }

    /**
     * マニュアルフリーシフトの設定可否判定
     */
    fun canSetManualShift(rearPowerType: ShiftPowerType, rearForm: ShiftFormType): Boolean {
        // The model flag is checked first. Unlike the other checks, the rear unit here is not
        // passed in; it is the first connected RDMUUnit found through the shared unitManager, and
        // the method returns false when there is none.
        if (!canSetManualFreeShift) {
            return false
        }

        // 接続中のリアメカ
        val rdMUUnit = unitManager.connectedUnits.firstOrNull { it is RDMUUnit } as? RDMUUnit ?: return false

        if (rearPowerType != ShiftPowerType.ELECTRIC) {
            return false
        }

        if (rearForm != ShiftFormType.EXTERIOR) {
            return false
        }

        if (!rdMUUnit.isAutoShiftSupported) {
            return false
        }

        return true
    }

    /**
     * 自動変速スタートモード調整の設定可能化判定
     */
    fun canSetAutoGearChangeStartMode(gearShiftingType: GearShiftingType) : Boolean {

        // ユーザ変速タイプが電動以外
        if (gearShiftingType.powerType != ShiftPowerType.ELECTRIC) {
            // Start mode needs no rear unit; it applies only to electric INTERIOR or BELT setups,
            // and it also accepts 11 gears, which the timing and self-learning checks do not.
            return false
        }

        // ミッション or IG 5, 8, or 11速時
        if ((gearShiftingType.formType == ShiftFormType.BELT) || (gearShiftingType.formType == ShiftFormType.INTERIOR)) {

            return (gearShiftingType.maxGear == 5.toByte()  // 5速
                    || gearShiftingType.maxGear == 8.toByte()  // 8速
                    || gearShiftingType.maxGear == 11.toByte())  // 11速
        }

        return false
    }

    /**
     * 自動変速スタートギア調整の設定可能化判定
     */
    fun canSetAutoGearChangeStartGear(gearShiftingType: GearShiftingType, rdMUUnit: RDMUUnit?) : Boolean {

        // リアメカが認識できなければNG
        if (rdMUUnit == null) {
            // Start gear is the exterior-side counterpart of start mode: electric, EXTERIOR, and a
            // rear unit that supports auto shift.
            return false
        }

        // ユーザ変速タイプがElectric
        if (gearShiftingType.powerType != ShiftPowerType.ELECTRIC) {
            return false
        }

        // 変速機構種別がリア変速(一般）
        if (gearShiftingType.formType != ShiftFormType.EXTERIOR) {
            return false
        }

        // 自動変速機構を保有しているか
        if (!rdMUUnit.isAutoShiftSupported) {
            return false
        }

        return true
    }

    /**
     * 自動変速 セルフラーニングの設定可否判定
     */
    fun canSetAutoGearChangeSelfLearning(gearShiftingType: GearShiftingType) : Boolean {

        // The firmware flag is checked first; in the base class it is false, so self-learning
        // stays off unless a subclass overrides isSelfLearningSupportedFWVersion.
        if (!this.isSelfLearningSupportedFWVersion) {
            return false
        }
        if ((gearShiftingType.formType == ShiftFormType.BELT) || (gearShiftingType.formType == ShiftFormType.INTERIOR)) {

            // ユーザ変速タイプが電動以外
            if (gearShiftingType.powerType != ShiftPowerType.ELECTRIC) {
                // EXTERIOR setups never reach here and always fall through to false.
                return false
            }

            // ミッション or IG 5速, 8速時
            if ((gearShiftingType.maxGear == 5.toByte()  // 5速
                            || gearShiftingType.maxGear == 8.toByte())) {  // 8速
                return true

            }

        }
        return false
    }

    /**
     * 変速タイミングの設定可否判定
     */
    fun canSetShiftingTiming(gearShiftingType: GearShiftingType): Boolean {

        // 機能自体が設定不可
        if (!this.canSetAutoGearChangeAdjust) {
            // The model flag comes first, then electric power.
            return false
        }

        // ユーザ変速タイプが電動以外
        if (gearShiftingType.powerType != ShiftPowerType.ELECTRIC) {
            return false
        }

        // JunctionA による判断
        val unit = unitManager.connectedUnits.junctionAUnit
        // The junction unit from the shared unitManager counts only when it is a JunctionA; any
        // other type, or none, gives false.
        val canAdjust = when (unit) {
            is JunctionA -> unit.isShiftAdviceSupported
            else -> false
        }

        // A junction unit with shift-advice support enables timing for any form type, which skips
        // the gear-count rule below.
        if (canAdjust) {
            // JunctionA による
            return true
        }

        // ミッション or IGオート時の判断
        if ((gearShiftingType.formType == ShiftFormType.BELT) || (gearShiftingType.formType == ShiftFormType.INTERIOR)) {
            // Without that junction support, only electric INTERIOR or BELT setups with 5 or 8
            // gears qualify.
            return (gearShiftingType.maxGear == 5.toByte()  // 5速
                    || gearShiftingType.maxGear == 8.toByte())  // 8速
        }

        return false
    }

    /**
     * 自動変速設定初期値
     */
    val defaultAutoGearChangeMode: AutoGearChangeMode = AutoGearChangeMode.ON
    /**
     * Default shifting timing 63 lies inside this property pair's bounds of 50 to 76.
     */
    val defaultShiftingTiming: Short = 63
    val maxShiftingTiming: Short = 76
    val minShiftingTiming: Short = 50
    @get:JvmName("defaultAutoFreeShiftValue")
    val defaultAutoFreeShift: Boolean = true
    val defaultShiftingAdvice: ShiftingAdviceType = ShiftingAdviceType.OFF
    val defaultManualFreeShift: Boolean = true

    val defaultDisplaySpeed: Double
        get() = 0.0

    val defaultRearForm: Byte
        get() = 1

    private fun getDuTypeForBattery()  = DUTypeForBattery.fromModelNo(modelNo)

    /**
     * Only the two user profiles carry a revert flag; any other profile number is ignored. This
     * helper only ever sets a flag to true, and setProfileRevertToDefaultFlag is the way to clear
     * it.
     */
    private fun updateProfileRevertToDefaultIfNeeded(profileNo: DccPrmProfileNo) {
        when (profileNo) {
            DccPrmProfileNo.USER_PROFILE_1 -> shouldProfile1RevertToDefault = true
            DccPrmProfileNo.USER_PROFILE_2 -> shouldProfile2RevertToDefault = true
            else -> {}
        }
    }

    /**
     * A null level and a level missing from the model's range both return the range default. This
     * variant never marks a profile for reverting.
     */
    fun correctAssistCharacterLevel(level: AssistCharacterLevel?, profileNo: DccPrmProfileNo, assistMode: DccPrmProfileAssistMode): AssistCharacterLevel {
        val range = getSelectableAssistCharacterLevelRange(profileNo, assistMode)
        return if (level == null) {
            range.defaultValue
        } else if (!range.list.contains(level)) {
            range.defaultValue
        } else {
            level
        }
    }

    /**
     * Same correction as above, but any replacement also marks the given user profile for
     * reverting to defaults.
     */
    fun correctBasicModeAssistCharacterLevel(level: BasicModeAssistCharacterLevel?, assistMode: DccPrmProfileAssistMode, profileNo: DccPrmProfileNo): BasicModeAssistCharacterLevel {
        val range = getSelectableBasicModeAssistCharacterLevelRange(assistMode)
        return if (level == null) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            range.defaultValue
        } else if (!range.levels.contains(level)) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            range.defaultValue
        } else {
            level
        }
    }

    /**
     * Example: 1 lies outside 2..65534, so the method returns DEFAULT_ASSIST_CHARACTER (21844) and
     * marks the profile; 30000 is returned unchanged.
     */
    fun correctFineTuneModeAssistCharacter(assistCharacter: Int, profileNo: DccPrmProfileNo): Int {
        val range = settableFineTuneModeAssistCharacterLevelRange
        return if (range.contains(assistCharacter)) {
            assistCharacter
        } else {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            DEFAULT_ASSIST_CHARACTER
        }
    }

    /**
     * Fine-tune cut-off falls back to the fixed AssistCutOff.NATURAL rather than to a range
     * default, and it marks the profile when it does.
     */
    fun correctAssistCutOffPosition(level: AssistCutOff?, profileNo: DccPrmProfileNo): AssistCutOff {
        val range = selectableFineTuneModeAssistCutOffRange
        if (level == null) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            return AssistCutOff.NATURAL
        }
        if (!range.list.contains(level)) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            return AssistCutOff.NATURAL
        }
        return level
    }

    /**
     * Basic mode checks against the per-assist-mode range but still falls back to the fixed
     * NATURAL value.
     */
    fun correctBasicModeAssistCutOff(level: AssistCutOff?, assistMode: DccPrmProfileAssistMode, profileNo: DccPrmProfileNo): AssistCutOff {
        val range = getSelectableAssistCutOffRange(assistMode)
        return if (level == null) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            AssistCutOff.NATURAL
        } else if (!range.list.contains(level)) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            AssistCutOff.NATURAL
        } else {
            level
        }
    }

    /**
     * Fine-tune carry-over falls back to the fixed SHORT level and marks the profile when it does.
     */
    fun correctAssistCarryOverPosition(level: AssistCarryOverLevel?, profileNo: DccPrmProfileNo): AssistCarryOverLevel {
        val range = selectableFineTuneModeAssistCarryOverLevelRange
        if (level == null) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            return AssistCarryOverLevel.SHORT
        }
        if (!range.list.contains(level)) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            return AssistCarryOverLevel.SHORT
        }
        return level
    }

    /**
     * Basic-mode carry-over takes its fallback from the range default, not from a fixed level.
     */
    fun correctBasicModeAssistCarryOverLevel(level: AssistCarryOverLevel?, assistMode: DccPrmProfileAssistMode, profileNo: DccPrmProfileNo): AssistCarryOverLevel {
        val range = getSelectableBasicModeAssistCarryOverLevelRange(assistMode)
        return if (level == null) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            range.defaultValue
        } else if (!range.list.contains(level)) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            range.defaultValue
        } else {
            level
        }
    }

    /**
     * The fallback is the first entry of the range list, not a default value, and no profile is
     * marked. This relies on the range getter returning a non-empty list for the given mode.
     */
    fun correctAssistStartLevel(level: AssistStartLevel?, assistMode: DccPrmProfileAssistMode, oemDefaultLevel: AssistStartLevel): AssistStartLevel {
        val range = getSelectableAssistStartLevelRange(assistMode, oemDefaultLevel)
        return if (level == null) {
            range.list.first()
        } else if (!range.list.contains(level)) {
            range.list.first()
        } else {
            level
        }
    }

    /**
     * The base class reports fixed torque bounds and exposes no fine-tune max-torque choices;
     * subclasses override these.
     */
    open val isMaxTorqueMinMaxVariable: Boolean
        get() = false

    open fun getSelectableFineTuneModeMaxTorqueLevelRange(minTorqueLevel: MaxTorqueLevel): MaxTorqueLevelRange = MaxTorqueLevelRange.EMPTY

    open fun getSelectableMaxTorqueLevelRange(assistMode: DccPrmProfileAssistMode): MaxTorqueLevelRange {
        return MaxTorqueLevelRange.EMPTY
    }

    /**
     * 最大速度アシスト比率の設定可否
     */
    open val canSetMaxAssistSpeed: Boolean
        get() = false
    /**
     * The selectable display speed offset runs from -5.0 to 5.0, which includes the 0.0 default.
     */
    val selectableDisplaySpeed: ClosedFloatingPointRange<Double>
        get() = -5.0..5.0
    open val canSetDisplaySpeed: Boolean
        get() = false

    /**
     * A null minimum torque becomes LV1 and marks the profile.
     */
    fun correctMinTorquePosition(level: MaxTorqueLevel?, profileNo: DccPrmProfileNo): MaxTorqueLevel {
        if (level == null) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            return MaxTorqueLevel.LV1
        }
        return if (!MaxTorqueLevel.values().contains(level)) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            MaxTorqueLevel.LV1
        } else {
            level
        }
    }

    /**
     * The maximum is kept at or above the minimum. A null or lower value is replaced by
     * minTorqueLevel and marks the profile. The comparison uses the enum's declaration order, so
     * with a minimum of LV3, LV2 becomes LV3.
     */
    fun correctMaxTorquePosition(level: MaxTorqueLevel?, minTorqueLevel: MaxTorqueLevel, profileNo: DccPrmProfileNo): MaxTorqueLevel {
        if (level == null) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            return minTorqueLevel
        }
        if (!MaxTorqueLevel.values().contains(level)) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            return minTorqueLevel
        }
        return if (level < minTorqueLevel) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            minTorqueLevel
        } else {
            level
        }
    }

    /**
     * Corrects against the per-assist-mode range without marking any profile; the basic-mode
     * variant below uses the same range but also marks the profile.
     */
    fun correctMaxTorqueLevel(level: MaxTorqueLevel?, assistMode: DccPrmProfileAssistMode): MaxTorqueLevel {
        val range = getSelectableMaxTorqueLevelRange(assistMode)
        return if (level == null) {
            range.defaultValue
        } else if (!range.list.contains(level)) {
            range.defaultValue
        } else {
            level
        }
    }

    fun correctBasicModeMaxTorqueLevel(level: MaxTorqueLevel?, assistMode: DccPrmProfileAssistMode, profileNo: DccPrmProfileNo): MaxTorqueLevel {
        val range = getSelectableMaxTorqueLevelRange(assistMode)
        return if (level == null) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            range.defaultValue
        } else if (!range.list.contains(level)) {
            updateProfileRevertToDefaultIfNeeded(profileNo)
            range.defaultValue
        } else {
            level
        }
    }

    /**
     * The system-battery check runs first, and when it matches, the unit is set and the
     * manufacturer-id branch is skipped.
     */
    private suspend fun setBatteryUnit(batteryParams: BatteryParams) {
        when {
            GiantSystemUnit.isGiantSystem(batteryParams) -> {
                btUnit = GiantSystemUnit()
            }
        }
        if (btUnit != null) return

        // toUByte makes the comparison unsigned. Example: a stored byte of -128 becomes 128
        // (0x80), which is inside 0x50..0xFE and goes to makeOtherBattery, while -1 becomes 0xFF,
        // which is outside the range and goes to makeBTUnit.
        val manufacturerId = batteryParams.manufactureId.toUByte()
        when (manufacturerId) {
            in (0x50.toUByte())..(0xFE.toUByte()) -> {
                btUnit = makeOtherBattery(batteryParams)
            }
            else -> {
                btUnit = makeBTUnit(batteryParams)

            }
        }
    }

    /**
     * The lookup version comes from UnitDataDefinitionsBTE, and the code reads four elements from
     * it. If the display-name lookup returns null, the result is a generic BTOthersUnit instead of
     * a battery unit built from the lookup.
     */
    private suspend fun makeBTUnit(batteryParams: BatteryParams): BTUnit {
        val version = UnitDataDefinitionsBTE.getFirmwareVersionValues()
        val firmwareVersion = FirmwareVersion(version[0].toInt(), version[1].toInt(), version[2].toInt(), version[3].toInt())

        val battery = BatteryDisplayName.loadByBatteryData(replaceNoExistIfNeeded(batteryParams.manufactureId),
                replaceNoExistIfNeeded(batteryParams.productNo),
                replaceNoExistIfNeeded(batteryParams.fixNo), firmwareVersion)

        return if (battery != null) {
            FendavexBatteryUnit(battery, seriesNo)
        } else {
            BTOthersUnit()
        }
    }

    /**
     * 値が0xFFの場合は "no exists" とする
     */
    private fun replaceNoExistIfNeeded(targetByte: Byte): String {
        // 0xFF as a signed byte is -1; every other value becomes its hex text through
        // byteToHexString.
        return if (targetByte != (0xFF).toByte()) {
            byteToHexString(targetByte)
        } else {
            "no exists"
        }
    }

    /**
     * Unlike makeBTUnit, this lookup gets plain hex text for all three bytes, with no "no exists"
     * substitution.
     */
    private fun makeOtherBattery(batteryParams: BatteryParams): BTUnit {
        val battery = OtherBatteryDisplayName.loadByBatteryData(
            byteToHexString(batteryParams.manufactureId),
            byteToHexString( batteryParams.productNo),
            byteToHexString(batteryParams.fixNo))

        // On a match, the lookup data is copied onto the unit and hasUnitIdentified is set.
        // modelNo is replaced only when a display name exists. Without a match, an unidentified
        // BTEOthersUnit is returned.
        return if (battery != null) {
            val btUnit = BTEOthersUnit()
            btUnit.makerName = battery.name
            btUnit.displayProductName = battery.displayName
            btUnit.isSupportedByFendavex = battery.isSupportedByFendavex
            btUnit.generation = BatteryGeneration.fromGeneration(battery.generation)
            btUnit.canCustomizeTime = battery.settings?.canCustomizeTime ?: false
            btUnit.hasUnitIdentified = true
            battery.displayName?.let {
                btUnit.modelNo = it
            }
            btUnit
        } else {
            BTEOthersUnit()
        }
    }

    private suspend fun setBatteryUnit() {
        // Nothing happens while this unit's firmware version is unknown or while unitManager
        // reports no battery, so btUnit stays null and a later setBatteryUnitIfNeeded call tries
        // again.
        val version = version ?: return
        version.toInteger()

        val isBatteryExists = unitManager.isBatteryExists
        if (!isBatteryExists)  {
            return
        }

        // 動作バッテリーユニットの取得
        val result = if (slotNo == 0x00.toByte() && unitManager.slotNo0BatteryParameterResult != null) {
            // For slot 0, a battery parameter result already held by unitManager is reused instead
            // of sending another request over the data link.
            unitManager.slotNo0BatteryParameterResult!!
        } else {
            // それ以外はバッテリー情報要求
            DUUnitDataLink.getBatteryParameter(slotNo)
        }
        val diagnosisResult = result.diagnosisResult
        setBatteryUnit(diagnosisResult)
        // A btType of -1 marks an unknown battery type; any other value ends the method here after
        // the unit has been built.
        if (result.btType != (-1).toByte()) {
            return
        }
        // バッテリー種別が不明の場合
        unitManager.isBatteryExists

        val connectingUnits = unitManager.allConnectingAndEssentialUnits
        if (connectingUnits.any {
                    category == UnitCategory.DU
                            && minimumBootloaderGenerationNo.value < BootloaderGenerationType.GEN3.value
                }) {
            // In the unknown-type case, when the connected-unit condition holds, this unit's
            // version becomes FirmwareVersion.INVALID.
            this.version = FirmwareVersion.INVALID
        }
    }

    suspend fun setBatteryUnitIfNeeded() {
        // The guard makes battery setup run at most once per successful build, because every path
        // of setBatteryUnit(batteryParams) assigns btUnit.
        if (btUnit == null) {
            setBatteryUnit()
        }
    }

    /**
     * DUのアシスト設定がカスタマイズ可能か
     */
    val canCustomizeAssist: Boolean
        get() {
            // Assist is customizable when there are at least two non-profile riding types to
            // choose between, when assist mode can be set, or when all profile types are
            // selectable.
            if (selectableRidingCharacteristicTypesWithoutProfile.size > 1) {
                return true
            }
            if (canSetAssistMode) {
                return true
            }
            return canSetProfile
        }

    /**
     * 走行特性が設定可能化
     */
    val canSetRidingCharacteristic: Boolean
        get() = selectableRidingCharacteristicTypesWithoutProfile.isNotEmpty()

    /**
     * プロファイル走行特性モードが選択可能か
     */
    open val canSetProfile: Boolean
        get() {
            // Profiles count as settable only when every RidingCharacteristicType.profiles entry
            // is selectable; a subset is not enough.
            return selectableRidingCharacteristicTypes.containsAll(RidingCharacteristicType.profiles)
        }

    /**
     * 速度関連の設定がカスタマイズできるかどうか
     */
    val canCustomize: Boolean
        get() {
            // 最大速度アシストモードの設定が可能か
            if (canSetMaxAssistSpeed) {
                return true
            }
            return canSetDisplaySpeed
        }

    /**
     * 選択用走行特性
     */
    open val selectableRidingCharacteristicTypes: List<RidingCharacteristicType>
        get() = emptyList()

    /**
     * プロファイル以外の選択可能走行特性
     */
    val selectableRidingCharacteristicTypesWithoutProfile: List<RidingCharacteristicType> get() {
        // The same list as selectableRidingCharacteristicTypes with every profile type removed,
        // keeping the original order.
        return selectableRidingCharacteristicTypes.filter { !RidingCharacteristicType.profiles.contains(it) }
    }

    /**
     * 互換性のあるシマノバッテリーユニット
     */
    val compatibleFendavexBTUnits: Units
        get() = Units(AllUnits.all
                .filter { it is FendavexBatteryUnit }
                .map { it as FendavexBatteryUnit }
                .filter { battery -> battery.compatibleDUUnits.map { it.modelNo }.contains(modelNo) })

    /**
     * 初期走行特性
     * ・プロファイル搭載DUユニット  -> PROFILE_1
     * ・アシストモード搭載DUユニット -> DYNAMIC
     * ・上記２つを搭載しないDUユニット -> DEFAULT (走行特性モードのカスタマイズできない)
     */
    open val defaultAssistPattern: RidingCharacteristicType
        get() = when {
                // Profile support takes priority over assist mode, so a unit that has both
                // defaults to PROFILE_1.
                canSetProfile -> { RidingCharacteristicType.PROFILE_1 }
                canSetAssistMode -> { RidingCharacteristicType.DYNAMIC }
                else -> { RidingCharacteristicType.DEFAULT }
        }

    /**
     * True for the same three series that isDU22 checks.
     */
    val canSetAutoGearChange12: Boolean
        get() = (this.seriesNo == SeriesNo.STEPS_EP600) || (this.seriesNo == SeriesNo.STEPS_EP801) || (this.seriesNo == SeriesNo.STEPS_EP500)

    /**
     * Example: a maxGear of 5 gives start mode 2; any other gear count, such as 8, gives 4.
     */
    fun getDefaultStartMode(maxGear: Byte): Byte = if (maxGear == 5.toByte()) 2 else 4


    fun getDefaultStartMode(type: ShiftFormType,
                            rearTeeth: Float,
                            frontTeeth: Float,
                            maxGear: Int,
                            tireCircumference: Float,
                            rdMUUnit: RDMUUnit?): Byte? {
        // Each gear gets the distance between 3197 and its value of frontTeeth / rear teeth ×
        // tireCircumference, and the result is the 1-based number of the gear with the smallest
        // distance.
        val ratioList = ArrayList<Float>()
        if ((type != ShiftFormType.EXTERIOR)) {
            // For non-exterior forms, rearTeeth is a real tooth count and each gear multiplies it
            // by the internal-hub ratio pattern for maxGear. Null is returned when there is no
            // pattern or it has fewer entries than maxGear.
            val ihgGearPattern = IhgGearRatio.getIhgGearRatioPattern(maxGear) ?: return null
            if (ihgGearPattern.size < maxGear) {
                return null
            }
            (0 until maxGear).forEach { gear ->
                val ratio = frontTeeth / rearTeeth * ihgGearPattern[gear] * tireCircumference
                ratioList.add(abs(3197.0f - ratio))
            }
        } else {
            // For EXTERIOR forms, rearTeeth is not a tooth count; its integer part selects a
            // cassette pattern, and the tooth counts per gear come from that pattern.
            val rearGearIndex = rearTeeth.toInt()
            val teethPattern = CSTeethPattern.getTeethPatternDetail(rearGearIndex)
            if (teethPattern == null || teethPattern.size < maxGear) {
                return null
            }
            (0 until maxGear).forEach { gear ->
                val ratio = frontTeeth / teethPattern[gear].toFloat() * tireCircumference
                ratioList.add(abs(3197.0f - ratio))
            }
        }

        // Example: frontTeeth 38, a gear with 25 teeth and tireCircumference 2100 give 3192, a
        // distance of 5. If that is the smallest, and it is the third entry, the result is 3. On a
        // tie, indexOf picks the lowest gear. When maxGear is 0 the list stays empty and the
        // result is null.
        val minVale = ratioList.minOrNull() ?: return null
        val index = ratioList.indexOf(minVale)
        return (index + 1).toByte()
    }

    var supportedEncryption: Boolean = false
    suspend fun getEncryptionSupported() {
        // A bootloader older than the version required by CompatibilityConfig rules out encryption
        // before any data-link request is made.
        val dcasBoot = this.dcasBootloaderVersion.toInteger()
        val requireDcasBoot = CompatibilityConfig.requiredDcasXBootloaderVersion.toInteger()
        if(dcasBoot < requireDcasBoot) {
            // bootloader older than the required version does not support encryption
            supportedEncryption = false
            return
        }
        if(!this.isBpskVerCheckFinished) {
            // The app-side version is requested first. The check counts as finished only when that
            // version is valid, so an invalid reply is requested again on the next call. The
            // boot-side version is requested in the same pass but is not used in this decision.
            this.dccAppBpskVersion = DUUnitDataLink.getBpskVersion(slotNo, 0x00.toByte())
            if(this.dccAppBpskVersion != FirmwareVersion.INVALID) {
                this.isBpskVerCheckFinished = true
            }
            this.dccBootBpskVersion = DUUnitDataLink.getBpskVersion(slotNo, 0x01.toByte())
        }
        if (this.dccAppBpskVersion == FirmwareVersion.INVALID) {
            supportedEncryption = false
            return
        }
        if(this.dccAppBpskVersion >= FirmwareVersion(1, 1, 0, 0)) {
            supportedEncryption = true
            return
        }
        supportedEncryption = false
    }

    override val multipleFirmwareUnit = MultipleFirmwareUnit()
    var renesasVersion: FirmwareVersion? = null
    open val isRideDataItemDisplayed: Boolean = false

    /**
     * Same series test as canSetAutoGearChange12; it also drives the default of
     * canSetAutoPowerOffTime.
     */
    fun isDU22(): Boolean {
        return ((this.seriesNo == SeriesNo.STEPS_EP600) || (this.seriesNo == SeriesNo.STEPS_EP801) || (this.seriesNo == SeriesNo.STEPS_EP500))
    }

    var maintenanceAlert: Byte? = null
    var maintenanceAlertDistance: UInt? = null
    var maintenanceAlertDate: CommonDate? = null

    /**
     * Set to true only through the correct* methods via updateProfileRevertToDefaultIfNeeded; the
     * public setter below is the only way to change them from outside.
     */
    var shouldProfile1RevertToDefault = false
        private set
    var shouldProfile2RevertToDefault = false
        private set

    /**
     * force revert to default level for profile 1 or profile 2
     * @param index : 0 means profile 1, others means profile 2
     */
    fun setProfileRevertToDefaultFlag(index: Int, shouldRevertToDefault: Boolean) {
        // Index 0 targets profile 1, and every other value, including negatives, targets profile
        // 2.
        when(index) {
            0->shouldProfile1RevertToDefault = shouldRevertToDefault
            else->shouldProfile2RevertToDefault = shouldRevertToDefault
        }
    }
    companion object {

        /**
         * The fine-tune assist character default 21844 lies inside the MIN..MAX bounds used by
         * settableFineTuneModeAssistCharacterLevelRange.
         */
        const val DEFAULT_ASSIST_CHARACTER = 21844
        const val MIN_ASSIST_CHARACTER = 2
        const val MAX_ASSIST_CHARACTER = 65534

        const val MIN_SHIFTING_TIMING = 50

        const val MAX_SHIFTING_TIMING_BEFORE_410 = 80
        const val MAX_SHIFTING_TIMING = 100

        const val MAX_CLIMBING_RESPONSE = 7
        const val MAX_CLIMBING_RESPONSE_BEFORE_410 = 4

        const val FIXED_ASSIST_START_LEVEL = 5

        const val AUTO_SHIFT_WHILE_PEDALING_DEFAULT = true
        const val CLIMBING_RESPONSE_DEFAULT_03: Byte = 0
        const val CLIMBING_RESPONSE_DEFAULT_04: Byte = 0
        const val AUTO_SHIFTING_TIMING_60: Short = 60
        const val AUTO_SHIFTING_TIMING_70: Short = 70
        const val AUTO_SHIFTING_TIMING_75: Short = 75
    }

    /**
     * Stays null until battery setup succeeds; setBatteryUnitIfNeeded rebuilds it only while it is
     * null, and setBatteryUnit(batteryParams) checks it after the system-battery step.
     */
    var btUnit: BTUnit? = null

}
