package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeAdjust
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSettings
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingParameter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DUCustomizeOptions
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileName
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ManualShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileDataSet
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftFormType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingAdviceType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DUSettingDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DuAssistModeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.ProfilePresetData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlin.math.min

/**
 * Preset file access (Read / Write) for DU.
 */
class DUPresetReadWriter(
    override val unit: UnitProtocol,
    bikeSettings: Preset? = null,
    settingValues: List<SettingValue>? = null
) :
    PresetReadWriter(unit, bikeSettings, settingValues), DUReadWriter {

    /**
     * Declared lateinit, so reading it before something assigns a value throws
     * UninitializedPropertyAccessException; no method shown here assigns it.
     */
    override lateinit var customizeOptions: DUCustomizeOptions

    /**
     * Builds one assist mode's basic-mode profile from the preset. Max torque, assist character
     * and assist start are required: if any is missing or its fromValueOrNull rejects it, the
     * result is null, and readAssistProfileDataSet then gives up on the whole profile. Carry-over
     * and cut-off are optional and fall back to SHORT and NATURAL. The destination is read first
     * because it decides whether those two stored values are used at all.
     */
    private fun makeBasicModeProfileData(
        profileNo: DccPrmProfileNo,
        assistMode: DccPrmProfileAssistMode,
        maxTorqueMinMax: MaxTorqueMinMax,
        profileMode: ProfileModeType,
    ): BasicModeProfileData? {
        val destinationType = DestinationType.fromValueOrDefault(
            this.getSettingValue(DUPresetItem.DESTINATION.key)?.value?.toByte()
        )

        // These three keys depend on both the profile number and the assist mode, so ECO, TRAIL
        // and BOOST each have their own max torque, character and start items. writeAssistProfile,
        // readProfile and the needsApply checks build keys with the same helpers, which keeps
        // reads, writes and dirty checks on the same items.
        val maxTorque = DUPresetItem.makeProfileMaxTorqueKey(
            profileNo,
            assistMode,
        )
        val assistCharacter = DUPresetItem.makeProfileAssistCharacterKey(
            profileNo,
            assistMode,
        )
        val assitStart = DUPresetItem.makeProfileAssistStartKey(
            profileNo,
            assistMode
        )

        // Carry-over and cut-off keys differ between OEM and user profiles
        val assistCarryOver: String
        val assistCutOff: String
        // The when covers all four profile numbers, so both vals are assigned in every case.
        // Carry-over is one item per profile, chosen by the text "1" or "2", while cut-off has one
        // item per profile and assist mode. writeAssistProfile uses the same mapping, so a written
        // value is read back from the same key.
        when (profileNo) {
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_1 -> {
                assistCarryOver =
                    DUPresetItem.makeProfileAssistCarryOverKey("1")
                assistCutOff =
                    DUPresetItem.makeOemAssistCutOffKey(
                        profileNo,
                        assistMode,
                    )
            }
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> {
                assistCarryOver =
                    DUPresetItem.makeProfileAssistCarryOverKey("2")
                assistCutOff =
                    DUPresetItem.makeOemAssistCutOffKey(
                        profileNo,
                        assistMode,
                    )

            }
            DccPrmProfileNo.USER_PROFILE_1 -> {
                assistCarryOver =
                    DUPresetItem.makeUserAssistCarryOverKey("1")
                assistCutOff =
                    DUPresetItem.makeUserAssistCutOffKey(
                        profileNo,
                        assistMode,
                    )

            }
            DccPrmProfileNo.USER_PROFILE_2 -> {
                assistCarryOver =
                    DUPresetItem.makeUserAssistCarryOverKey("2")
                assistCutOff =
                    DUPresetItem.makeUserAssistCutOffKey(
                        profileNo,
                        assistMode,
                    )
            }
        }


        // 最大トルク
        val maxTorqiueLevel =
            MaxTorqueLevel.fromValueOrNull(
                this.getSettingValue(maxTorque)?.value?.toInt(),
                maxTorqueMinMax
            )
                ?: return null
        // アシスト特性指定
        val assistCharacterLevel =
            BasicModeAssistCharacterLevel.fromValueOrNull(
                this.getSettingValue(assistCharacter)?.value?.toInt()
            )
                ?: return null

        // アシスト開始
        val assistStartLevel =
            AssistStartLevel.fromValueOrNull(
                this.getSettingValue(assitStart)?.value?.toInt()
            )
                ?: return null
        // アシストキャリーオーバ
        val assistCarryOverLevel = if (
            !duUnit.canSetAssistCarryOver
            || destinationType == DestinationType.US_CLASS3
            || destinationType == DestinationType.JP
        ) {
            // Forced value: when the unit cannot set carry-over, or the destination is US_CLASS3
            // or JP, any stored carry-over is ignored. Example: a JP preset that holds a
            // carry-over item still yields SHORT here.
            AssistCarryOverLevel.SHORT
        } else {
            // A missing or unrecognised stored value does not fail the profile here; it falls back
            // to SHORT, unlike the three required levels above, which return null.
            AssistCarryOverLevel.fromValueOrNull(
                this.getSettingValue(assistCarryOver)?.value?.toInt()
            )?:AssistCarryOverLevel.SHORT
        }

        // アシストカットオフ
        val assistCutOffLevel = if (
            !duUnit.canSetAssistCutOff
            || destinationType == DestinationType.US_CLASS3
            || destinationType == DestinationType.JP
        ) {
            // Same gating as carry-over: an unsupported unit or a US_CLASS3 or JP destination
            // gives NATURAL whatever the stored item says.
            AssistCutOff.NATURAL
        } else {
            AssistCutOff.fromValueOrNull(
                this.getSettingValue(assistCutOff)?.value?.toInt()
            ) ?: AssistCutOff.NATURAL
        }

        // Arguments are positional, so their order must match BasicModeProfileData's constructor;
        // the assist mode is passed through from the caller and the profile mode comes first.
        return BasicModeProfileData(
            profileMode,
            assistStartLevel,
            assistMode,
            maxTorqiueLevel,
            assistCharacterLevel,
            assistCarryOverLevel,
            assistCutOffLevel
        )
    }

    /**
     * Every capability check in this class goes through this cast; if the unit handed to the
     * constructor is not a DUUnit, the first access throws ClassCastException.
     */
    override val duUnit: DUUnit get() = unit as DUUnit

    /**
     * Fine-tune mode keeps one set of values per profile instead of one per assist mode, so no
     * assist mode is taken. Each key comes from the OEM or user helper for profileNo.value, except
     * carry-over, which uses the same per-profile keys as basic mode. The assist character is kept
     * as the raw integer with no enum check. The result is null when the character, min torque,
     * max torque or assist start item is missing or rejected.
     */
    private fun makeFineTuneModeProfileData(
        profileNo: DccPrmProfileNo,
        torqueSensorMaxLevelRange: MaxTorqueMinMax,
        profileModeType: ProfileModeType,
    ): FineTuneModeProfileData? {
        // Same destination lookup as in makeBasicModeProfileData; here too it only affects
        // carry-over and cut-off.
        val destinationType = DestinationType.fromValueOrDefault(getSettingValue(key = DUPresetItem.DESTINATION.key)?.value?.toByte())
        val assistCharacteristicKey = when (profileNo) {
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DUPresetItem.makeOemFineTuneModeAssistCharacterKey(profileNo.value)
            DccPrmProfileNo.USER_PROFILE_1, DccPrmProfileNo.USER_PROFILE_2 -> DUPresetItem.makeUserFineTuneModeAssistCharacterKey(profileNo.value)
        }
        val minTorqueKey = when (profileNo) {
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DUPresetItem.makeOemFineTuneModeMinTorqueKey(profileNo.value)
            DccPrmProfileNo.USER_PROFILE_1, DccPrmProfileNo.USER_PROFILE_2 -> DUPresetItem.makeUserFineTuneModeMinTorqueKey(profileNo.value)
        }
        val maxTorqueKey = when (profileNo) {
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DUPresetItem.makeOemFineTuneModeMaxTorqueKey(profileNo.value)
            DccPrmProfileNo.USER_PROFILE_1, DccPrmProfileNo.USER_PROFILE_2 -> DUPresetItem.makeUserFineTuneModeMaxTorqueKey(profileNo.value)
        }
        val assistStartKey = when (profileNo) {
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DUPresetItem.makeOemFineTuneModeAssistStartKey(profileNo.value)
            DccPrmProfileNo.USER_PROFILE_1, DccPrmProfileNo.USER_PROFILE_2 -> DUPresetItem.makeUserFineTuneModeAssistStartKey(profileNo.value)
        }
        // These carry-over keys are the ones basic mode uses, so a profile switched between basic
        // and fine-tune mode reads and writes the same carry-over item.
        val assistCarryOverKey = when (profileNo) {
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_1 -> DUPresetItem.makeProfileAssistCarryOverKey("1")
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DUPresetItem.makeProfileAssistCarryOverKey("2")
            DccPrmProfileNo.USER_PROFILE_1 -> DUPresetItem.makeUserAssistCarryOverKey("1")
            DccPrmProfileNo.USER_PROFILE_2 -> DUPresetItem.makeUserAssistCarryOverKey("2")
        }
        val assistCutOffKey = when (profileNo) {
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DUPresetItem.makeOemFineTuneModeAssistCutOffKey(profileNo.value)
            DccPrmProfileNo.USER_PROFILE_1, DccPrmProfileNo.USER_PROFILE_2 -> DUPresetItem.makeUserFineTuneModeAssistCutOffKey(profileNo.value)
        }
        // Arguments are read in this order: character, min torque, max torque, assist start
        return FineTuneModeProfileData(
            profileMode = profileModeType,
            assistCharacter = getSettingValue(key = assistCharacteristicKey)?.value?.toInt() ?: return null,
            minTorqueLevel = MaxTorqueLevel.fromValueOrNull(getSettingValue(key = minTorqueKey)?.value?.toInt(), range = torqueSensorMaxLevelRange) ?: return null,
            maxTorqueLevel = MaxTorqueLevel.fromValueOrNull(getSettingValue(key = maxTorqueKey)?.value?.toInt(), range = torqueSensorMaxLevelRange) ?: return null,
            assistStartLevel = AssistStartLevel.fromValueOrNull(getSettingValue(key = assistStartKey)?.value?.toInt()) ?: return null,
            assistCarryOverLevel = if (duUnit.canSetAssistCarryOver && destinationType != DestinationType.US_CLASS3 && destinationType != DestinationType.JP) {
                // The condition is written positively, the inverse of the basic-mode check, with
                // the same outcome: a stored value is used only when the unit supports carry-over
                // and the destination is neither US_CLASS3 nor JP.
                AssistCarryOverLevel.fromValueOrNull(getSettingValue(key = assistCarryOverKey)?.value?.toInt()) ?: AssistCarryOverLevel.SHORT
            } else {
                AssistCarryOverLevel.SHORT
            },
            assistCutOff = if (duUnit.canSetAssistCutOff && destinationType != null && destinationType != DestinationType.US_CLASS3 && destinationType != DestinationType.JP) {
                // Besides US_CLASS3 and JP, a null destination also forces NATURAL here; a stored
                // but unrecognised cut-off value falls back to NATURAL too.
                AssistCutOff.fromValueOrNull(getSettingValue(key = assistCutOffKey)?.value?.toInt()) ?: AssistCutOff.NATURAL
            } else {
                AssistCutOff.NATURAL
            }
        )
    }

    /**
     * Builds the settings of one auto-shift mode, AUTO1 or AUTO2. It starts from
     * AutoGearChangeSetting's defaults and overwrites a field only when duUnit reports the feature
     * as settable for this gear type and rear unit and the matching read returned something;
     * unsupported features keep their defaults even if the preset holds a value.
     */
    private suspend fun readAutoGearChange12Setting(
        shiftingMode: ShiftingMode,
        gearShiftingType: GearShiftingType,
        unitType: RDMUUnit?
    ): AutoGearChangeSetting {
        // start from a setting with all default values
        val result = AutoGearChangeSetting()

        // auto shift parameters, applied only where the drive unit supports them
        val autoShiftParameter = readAutoShift(shiftingMode)
        // readAutoShift returns null only when none of its five items exists, in which case all
        // five fields keep their defaults. When only some items exist, the missing members of it
        // are null and are copied as null.
        autoShiftParameter?.let {
            if (duUnit.canSetAutoGearChangeAutoShiftWhilePedaling(
                    gearShiftingType,
                    unitType
                )
            ) {
                result.isAutoShiftWhilePedalingOn = it.autoShiftWhilePedaling
            }

            if (duUnit.canSetAutoGearChangeAutoFreeShifting(
                    gearShiftingType,
                    unitType
                )
            ) {
                result.isAutoFreeShiftingOn = it.autoFreeShifting
            }

            // Self-learning is checked against the gear shifting type alone; the rear unit is not
            // passed.
            if (duUnit.canSetAutoGearChangeSelfLearning(gearShiftingType)) {
                result.isSelfLearning = it.selfLearning
            }

            if (duUnit.canSetAutoGearChangeRidingScene(gearShiftingType, unitType)) {
                result.ridingScene = it.ridingScene
            }

            if (duUnit.canSetAutoGearChangeClimbingResponse(gearShiftingType, unitType)) {
                result.climbingResponse = it.climbingResponse
            }
        }

        // shifting timing
        if (duUnit.canSetAutoGearChangeShiftingTiming(gearShiftingType, unitType)) {
            // readShiftTiming can return null, for a missing value item or for a missing maximum
            // when the unit reports no firmware version, and that null is assigned as is.
            result.shiftingTiming = readShiftTiming(shiftingMode)
        }

        // start gear
        if (duUnit.canSetAutoGearChangeStartGear(gearShiftingType, unitType)) {
            // The stored byte is wrapped with gearShiftingType.maxGear and the default that
            // makeDefaultValue builds from the form type, max gear and rear unit; a missing item
            // leaves the default startGear untouched.
            val startGear = readStartGear(shiftingMode)
            startGear?.let {
                result.startGear = StartMode(
                    startGear,
                    gearShiftingType.maxGear,
                    makeDefaultValue(gearShiftingType.formType, gearShiftingType.maxGear, unitType)
                )
            }
        }

        // start mode
        if (duUnit.canSetAutoGearChangeStartMode(gearShiftingType)) {
            // Start mode uses the same StartMode wrapper and default as start gear, but its
            // capability check takes only the gear type.
            val startMode = readStartMode(shiftingMode)
            startMode?.let {
                result.startMode = StartMode(
                    startMode,
                    gearShiftingType.maxGear,
                    makeDefaultValue(gearShiftingType.formType, gearShiftingType.maxGear, unitType)
                )
            }
        }

        // Must run after every field is filled, because it judges the finished setting against the
        // gear type, rear unit and duUnit.
        result.isIllegalValue = result.isIllegalValue(gearShiftingType, unitType, duUnit)
        return result
    }

    /**
     * Only user profiles are checked; OEM profiles return false without a lookup, although
     * readAssistModeType and writeAssistModeType also have an OEM key.
     */
    fun needsApplyAssistModeType(profileNo: DccPrmProfileNo): Boolean {
        return if (profileNo.isUserProfile)
            needsApply(DUPresetItem.makeUserAssistModeDisplayNameKey(profileNo))
        else false
    }

    /**
     * Reports whether any preset item behind a user profile's data set is marked for applying; OEM
     * profiles return false at once. The checks run in a fixed order (profile mode, torque range,
     * names, then the mode-specific items, then carry-over) and the first hit returns true. If the
     * profile mode cannot be read from the preset, the method returns false before looking at any
     * level item.
     */
    fun needsApplyAssistProfileDataSet(profileNo: DccPrmProfileNo): Boolean {
        //customize profile
        if (!profileNo.isUserProfile)
            return false

        // The global MAX_TORQUE_LOWER and MAX_TORQUE_UPPER items count for the profile because
        // stored max torque levels are parsed against that range, so a changed range changes the
        // profile's levels.
        if (needsApply(DUPresetItem.makeUserProfileModeKey(profileNo = profileNo.value))) return true
        if (needsApply(DUPresetItem.MAX_TORQUE_LOWER.key)) return true
        if (needsApply(DUPresetItem.MAX_TORQUE_UPPER.key)) return true

        // The display name key is built from profileNo.profileName, the same key
        // readProfileFullName reads and writeProfileName writes.
        if (needsApply(DUPresetItem.makeDisplayNameKey(profileNo = profileNo.profileName.profileNo))) return true
        if (needsApply(DUPresetItem.makeUserAssistModeDisplayNameKey(profileNo = profileNo))) return true

        //profileNoのtypeを取得
        val profileType = getSettingValue(key = DUPresetItem.makeUserProfileModeKey(profileNo = profileNo.value))?.let { sv ->
            sv.value?.let { value ->
                ProfileModeType.fromValue(value.toByte())
            }
        } ?: return false

        //profileTypeに応じて確認する設定項目が変わる
        when(profileType) {
            //プロファイル値を変数で指定する場合
            ProfileModeType.BASIC_MODE -> {
                // Basic mode has items per assist mode, so every DccPrmProfileAssistMode value is
                // checked in turn, OFF included.
                DccPrmProfileAssistMode.values().forEach { assistMode ->
                    if (needsApply(key = DUPresetItem.makeProfileMaxTorqueKey(profileNo = profileNo, assistMode = assistMode)))
                        return true
                    if (needsApply(key = DUPresetItem.makeProfileAssistCharacterKey(profileNo = profileNo, assistMode = assistMode)))
                        return true
                    if (needsApply(key = DUPresetItem.makeProfileAssistStartKey(profileNo = profileNo, assistMode = assistMode)))
                        return true
                    //CUSTOMIZE2/3はユーザー設定、それ以外はOEM設定のアシストカットオフを確認
                    val cutOffKey = when(profileNo) {
                        DccPrmProfileNo.USER_PROFILE_1, DccPrmProfileNo.USER_PROFILE_2 ->
                            DUPresetItem.makeUserAssistCutOffKey(profileNo = profileNo, assistMode = assistMode)
                        else ->
                            DUPresetItem.makeOemAssistCutOffKey(profileNo = profileNo, assistMode = assistMode)
                    }
                    // Cut-off is checked per assist mode, matching the per-mode cut-off key
                    // makeBasicModeProfileData reads for user profiles.
                    if (needsApply(key = cutOffKey))
                        return true
                }
            }
            //ファインチューンモードを使用する場合
            ProfileModeType.FINE_TUNE_MODE -> {
                // Fine-tune mode has one item set per profile, so there is no assist-mode loop;
                // these are the user fine-tune keys makeFineTuneModeProfileData reads.
                if (needsApply(key = DUPresetItem.makeUserFineTuneModeAssistCharacterKey(profileNo = profileNo.value)))
                    return true
                if (needsApply(key = DUPresetItem.makeUserFineTuneModeMinTorqueKey(profileNo = profileNo.value)))
                    return true
                if (needsApply(key = DUPresetItem.makeUserFineTuneModeMaxTorqueKey(profileNo = profileNo.value)))
                    return true
                if (needsApply(key = DUPresetItem.makeUserFineTuneModeAssistStartKey(profileNo = profileNo.value)))
                    return true
                if (needsApply(key = DUPresetItem.makeUserFineTuneModeAssistCutOffKey(profileNo = profileNo.value)))
                    return true
            }
        }

        //引き継ぎ
        val carryOverKey = when(profileNo) {
            // Carry-over is checked after the mode branch because both modes share this
            // per-profile key; USER_PROFILE_2 maps to "2" and any other user profile to "1".
            DccPrmProfileNo.USER_PROFILE_1, DccPrmProfileNo.USER_PROFILE_2 -> {
                DUPresetItem.makeUserAssistCarryOverKey(profileNo = if (profileNo == DccPrmProfileNo.USER_PROFILE_2) "2" else "1")
            }
            else -> {
                DUPresetItem.makeProfileAssistCarryOverKey(profileNo = if (profileNo == DccPrmProfileNo.OEM_DEFAULT_PROFILE_2) "2" else "1")
            }
        }
        // Reaching this check means no earlier item needed applying, so carry-over alone decides
        // the result.
        if (needsApply(carryOverKey))
            return true

        return false
    }

    /**
     * True when the adjust value or either of its bounds is marked for applying; these are the
     * three items readAutoGearChangeAdjust reads.
     */
    fun needsApplyAutoGearChangeAdjust(): Boolean {
        if (needsApply(DUPresetItem.AUTO_GEAR_CHANGE_ADJUST.key))
            return true
        if (needsApply(DUPresetItem.AUTO_GEAR_CHANGE_ADJUST_MAX.key))
            return true
        if (needsApply(DUPresetItem.AUTO_GEAR_CHANGE_ADJUST_MIN.key))
            return true

        return false
    }

    /**
     * Checks the five auto-shift items of one mode, keyed by shiftingMode.ordinal like
     * readAutoShift and writeAutoShift, and returns true at the first marked item.
     */
    fun needsApplyAutoShift(shiftingMode: ShiftingMode): Boolean {
        if (needsApply(DUPresetItem.makeAutoShiftingWhilePedalingAutoGearChangeKey(mode = shiftingMode.ordinal)))
            return true
        if (needsApply(DUPresetItem.makeAutoFreeShiftingAutoGearChangeKey(mode = shiftingMode.ordinal)))
            return true
        if (needsApply(DUPresetItem.makeSelfLearningAutoGearChangeKey(mode = shiftingMode.ordinal)))
            return true
        if (needsApply(DUPresetItem.makeRidingSceneAutoGearChangeKey(mode = shiftingMode.ordinal)))
            return true
        if (needsApply(DUPresetItem.makeClimbingResponseAutoGearChangeKey(mode = shiftingMode.ordinal)))
            return true

        return false
    }

    /**
     * Returns the stored text without parsing it, so the caller gets null only when the item or
     * its value is absent.
     */
    override suspend fun readAssistModeBoostValue(): String? {
        return getSettingValue(DUPresetItem.BOOST.key)?.value
    }

    override suspend fun readAssistModeEcoValue(): String? {
        return getSettingValue(DUPresetItem.ECO.key)?.value
    }

    override suspend fun readAssistModeTrailValue(): String? {
        return getSettingValue(DUPresetItem.TRAIL.key)?.value
    }

    /**
     * The stored value is parsed with toByte before AssistModeType.fromValue, so text outside
     * -128..127, such as "200", or non-numeric text throws NumberFormatException instead of
     * returning null.
     */
    override suspend fun readAssistModeType(profileNo: DccPrmProfileNo): AssistModeType? {
        // ordinal 0,1 はOEM用、それ以外はユーザー用の表示名キー
        val key: String = when (profileNo.ordinal) {
            0, 1 -> DUPresetItem.makeOemAssistModeDisplayNameKey(profileNo)
            else -> DUPresetItem.makeUserAssistModeDisplayNameKey(profileNo)
        }
        return getSettingValue(key)?.value?.let {  AssistModeType.fromValue(it.toByte()) }
    }

    /**
     * Returns null only when the item is absent; a present value is mapped through
     * fromValueOrDefault rather than rejected.
     */
    override suspend fun readAssistPattern(): RidingCharacteristicType? {
        return getSettingValue(DUPresetItem.ASSIST_PATTERN.key)?.value?.let {
            RidingCharacteristicType.fromValueOrDefault(it.toByte())
        }
    }

    /**
     * Gives callers a non-null pattern, using RidingCharacteristicType.DEFAULT when
     * readAssistPattern finds no item.
     */
    override suspend fun readAssistPatternOrDefault(): RidingCharacteristicType {
        return readAssistPattern() ?: RidingCharacteristicType.DEFAULT
    }

    /**
     * 例外でプリセットとして扱う最大トルクの最小値・最大値の適用が必要か返す.
     * 最小値・最大値のいずれかが適用必要ならtrue
     * @return 必要な場合true
     */
    fun needsApplyMaxTorqueMinMax(): Boolean {
        // The || short-circuits, so the upper item is only checked when the lower one does not
        // need applying.
        return needsApply(DUPresetItem.MAX_TORQUE_LOWER.key) ||
                needsApply(DUPresetItem.MAX_TORQUE_UPPER.key)
    }

    /**
     * Like needsApplyAssistProfileDataSet but without the profile mode item or any fine-tune or
     * cut-off key: it checks the two display names and, for each assist mode, the basic-mode max
     * torque, character and start items plus the carry-over item. The carry-over key does not
     * depend on the assist mode, so the same key is checked again on each pass.
     */
    fun needsApplyProfileDataSet(profileNo: DccPrmProfileNo): Boolean {
        if (!profileNo.isUserProfile) {
            return false
        }
        // 例外的にプリセットとして扱う項目
        if (needsApply(DUPresetItem.makeUserAssistModeDisplayNameKey(profileNo))) {
            return true
        }
        if (needsApply(DUPresetItem.makeDisplayNameKey(profileNo.profileName.profileNo))) {
            return true
        }

        // プロファイル内に含まれる項目チェック
        DccPrmProfileAssistMode.values().forEach { assistMode ->
            if (needsApply(DUPresetItem.makeProfileMaxTorqueKey(profileNo, assistMode))) {
                return true
            }
            if (needsApply(DUPresetItem.makeProfileAssistCharacterKey(profileNo, assistMode))) {
                return true
            }
            if (needsApply(DUPresetItem.makeProfileAssistStartKey(profileNo, assistMode))) {
                return true
            }
            // ordinal 0,1 はプロファイル用、2,3 はユーザー用のアシスト引き継ぎキー
            val carryOverKey = when (profileNo.ordinal) {
                0 -> DUPresetItem.makeProfileAssistCarryOverKey("1")
                1 -> DUPresetItem.makeProfileAssistCarryOverKey("2")
                2 -> DUPresetItem.makeUserAssistCarryOverKey("1")
                3 -> DUPresetItem.makeUserAssistCarryOverKey("2")
                else -> throw NoWhenBranchMatchedException()
            }
            // アシスト引き継ぎの項目チェック
            if (needsApply(carryOverKey)) {
                return true
            }
        }
        return false
    }

    /**
     * Only user profiles can report a pending mode change here, even though writeProfileModeType
     * also writes an OEM key.
     */
    fun needsApplyProfileModeType(profileNo: DccPrmProfileNo): Boolean {
        if (!profileNo.isUserProfile) {
            return false
        }
        return needsApply(DUPresetItem.makeUserProfileModeKey(profileNo.value))
    }

    /**
     * These are the same three items, value, max and min, that writeShiftTiming writes and
     * readShiftTiming reads for the mode.
     */
    fun needsApplyShiftTiming(shiftingMode: ShiftingMode): Boolean {
        return needsApply(DUPresetItem.makeShiftTimingAutoGearChangeKey(shiftingMode.ordinal)) ||
                needsApply(DUPresetItem.makeShiftTimingAutoGearChangeMaxKey(shiftingMode.ordinal)) ||
                needsApply(DUPresetItem.makeShiftTimingAutoGearChangeMinKey(shiftingMode.ordinal))
    }

    /**
     * Mirrors readStartMode and writeStartMode: manual shifting uses the single START_MODE_MANUAL
     * item and each auto mode its own item keyed by ordinal.
     */
    fun needsApplyStartMode(shiftingMode: ShiftingMode): Boolean {
        val key = if (!shiftingMode.isAuto()) {
            DUPresetItem.START_MODE_MANUAL.key
        } else {
            DUPresetItem.makeStartModeAutoGearChangeKey(shiftingMode.ordinal)
        }
        return needsApply(key)
    }

    /**
     * Reads one assist profile by reading its mode type first and then dispatching. For BASIC_MODE
     * the assist mode picks which per-mode items are read; FINE_TUNE_MODE does not use it. A
     * missing mode item, or a required level that is missing or rejected, gives null.
     */
    override suspend fun readAssistProfile(
        profileNo: DccPrmProfileNo,
        assistMode: DccPrmProfileAssistMode,
        maxTorqueMinMax: MaxTorqueMinMax
    ): ProfilePresetData? {
        // Profile Mode Type を取得する
        val profileMode = readProfileModeType(profileNo)
        profileMode ?: return null

        // アシストプロファイル本体の取得
        return when (profileMode) {
            ProfileModeType.BASIC_MODE -> {
                makeBasicModeProfileData(profileNo, assistMode, maxTorqueMinMax, profileMode)
            }
            ProfileModeType.FINE_TUNE_MODE -> {
                makeFineTuneModeProfileData(profileNo, maxTorqueMinMax, profileMode)
            }
            else -> null
        }
    }

    /**
     * Assembles a whole profile from the preset: mode type, torque range, display name, then the
     * body. OEM profiles get the fixed names "Profile1" and "Profile2", while other profiles read
     * their name from the preset and give null without one. Basic mode needs ECO, TRAIL and BOOST
     * all readable plus an assist mode type; fine-tune mode reads one set, passing OFF as the
     * assist mode. Any missing piece makes the whole result null.
     */
    override suspend fun readAssistProfileDataSet(profileNo: DccPrmProfileNo): AssistProfileUnitData? {
        // 本体情報の取得
        // Profile MODE取得
        val profileMode = readProfileModeType(profileNo)
        profileMode ?: return null
        // Max Torque設定値取得
        val maxTorqueMinMax = readMaxTorqueMinMax()
        // The torque range is required even for OEM profiles, because max torque levels are parsed
        // against it in both modes.
        maxTorqueMinMax ?: return null

        // プロファイル名称の取得
        var profileName: String? = null
        when (profileNo) {
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_1 -> profileName = "Profile1"
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> profileName = "Profile2"
            else -> profileName = readProfileFullName(profileNo.profileName)
        }
        profileName ?: return null

        // アシストモード種別の取得
        val assistModeType = readAssistModeType(profileNo)

        // Declared without a value and assigned in each branch of the when below, which covers
        // both profile modes.
        var assistProfileUnitData: AssistProfileUnitData

        // アシストプロファイル本体の取得
        when (profileMode) {
            ProfileModeType.FINE_TUNE_MODE -> {
                // For FINE_TUNE_MODE readAssistProfile goes through makeFineTuneModeProfileData,
                // so the result is FineTuneModeProfileData or null; the nullable cast lets null
                // through to the check on the next line.
                val fineTuneModeData = readAssistProfile(
                    profileNo,
                    DccPrmProfileAssistMode.OFF,
                    maxTorqueMinMax
                ) as FineTuneModeProfileData?
                fineTuneModeData ?: return null
                assistProfileUnitData = FineTuneModeUnitData(
                    displayName = profileName,
                    profileMode = profileMode,
                    profileNo = profileNo,
                    assistCharacter = fineTuneModeData.assistCharacter,
                    minTorqueLevel = fineTuneModeData.minTorqueLevel,
                    maxTorqueLevel = fineTuneModeData.maxTorqueLevel,
                    assistStartLevel = fineTuneModeData.assistStartLevel,
                    assistCarryOverLevel = fineTuneModeData.assistCarryOverLevel,
                    assistCutOff = fineTuneModeData.assistCutOff
                )
            }
            // Each assist mode is read separately; the first one that is missing or has a rejected
            // level ends the method with null.
            ProfileModeType.BASIC_MODE -> {
                // アシストプロファイル取得
                val ecoModeData = readAssistProfile(
                    profileNo,
                    DccPrmProfileAssistMode.ECO,
                    maxTorqueMinMax
                )
                ecoModeData ?: return null
                val trailModeData = readAssistProfile(
                    profileNo,
                    DccPrmProfileAssistMode.TRAIL,
                    maxTorqueMinMax
                )
                trailModeData ?: return null
                val boostModeData = readAssistProfile(
                    profileNo,
                    DccPrmProfileAssistMode.BOOST,
                    maxTorqueMinMax
                )
                boostModeData ?: return null

                // The assist mode type is required only in basic mode; the casts match because
                // readAssistProfile returns BasicModeProfileData for BASIC_MODE.
                assistProfileUnitData = BasicModeUnitData(
                    displayName = profileName,
                    profileMode = profileMode,
                    profileNo = profileNo,
                    assistModeType = assistModeType ?: return null,
                    eco = ecoModeData as BasicModeProfileData,
                    trail = trailModeData as BasicModeProfileData,
                    boost = boostModeData as BasicModeProfileData
                )
            }
        }

        return assistProfileUnitData
    }

    // region ****** Read ******
    override suspend fun readAutoGearChangeAdjust(): AutoGearChangeAdjust? {
        // Returns null when the adjust item is absent. A missing bound falls back to the unit's
        // maxShiftingTiming or minShiftingTiming, and the item's error flag is carried into isErr.
        return getSettingValue(DUPresetItem.AUTO_GEAR_CHANGE_ADJUST.key)?.let {
            AutoGearChangeAdjust(
                data = it.value.toShort(),
                maxValue = getSettingValue(DUPresetItem.AUTO_GEAR_CHANGE_ADJUST_MAX.key)?.value?.toShort()
                    ?: duUnit.maxShiftingTiming,
                minValue = getSettingValue(DUPresetItem.AUTO_GEAR_CHANGE_ADJUST_MIN.key)?.value?.toShort()
                    ?: duUnit.minShiftingTiming,
                isErr = it.isError
            )
        }
    }

    /**
     * Returns the raw byte and error flag without mapping them to a mode;
     * readAutoGearChangeSetting and readAutoShiftSetting map the byte themselves.
     */
    override suspend fun readAutoGearChangeMode(): DUUnitDataLink.Companion.AutoGearChangeModeResult? {
        return getSettingValue(DUPresetItem.AUTO_GEAR_CHANGE_MODE.key)?.let {
            DUUnitDataLink.Companion.AutoGearChangeModeResult(
                data = it.value.toByte(),
                isError = it.isError
            )
        }
    }

    /**
     * Reads the AUTO1 and AUTO2 settings and the manual start mode, and decides the active auto
     * mode. A gear shifting type is required; the connected units are merged with this preset's
     * bike settings to find the rear unit and whether an SC unit is present.
     */
    override suspend fun readAutoGearChangeSetting(): AutoGearChangeSettings? {
        val gearType = readGearShiftingType() ?: return null
        val connectedUnits = unitManager.connectedUnits.mergedPreset(bikeSettings)
        val rdUnit = connectedUnits.rdMUUnit
        // Auto shift 2 counts as on only when an SC unit is present and its item is 1; without SC
        // the item is not read at all.
        val isInstalledSC = connectedUnits.scUnit != null
        val isOn = if (isInstalledSC) readAutoShift2OnOff() else false
        // AUTO1 stays the mode when the unit cannot set a mode for this gear type and rear unit,
        // whatever the preset stores.
        var autoShiftingMode = ShiftingMode.AUTO1
        if (duUnit.canSetAutoGearChangeMode(gearType, rdUnit)) {
            val shiftingMode = readAutoGearChangeMode()?.data
            // A missing or unknown stored mode makes the whole result null rather than falling
            // back to AUTO1.
            autoShiftingMode = ShiftingMode.fromValue(shiftingMode) ?: return null
            // AUTO2 falls back to AUTO1 while auto shift 2 is off
            val requestFunction = autoShiftingMode == ShiftingMode.AUTO2 && !isOn
            if (requestFunction) autoShiftingMode = ShiftingMode.AUTO1
        }
        // Both mode settings are read even when AUTO2 is not in use, so stored AUTO2 values reach
        // the caller either way; isAuto2Used reports the switch separately.
        return AutoGearChangeSettings(
            mode = autoShiftingMode,
            isAuto2Used = isOn,
            auto1Setting = readAutoGearChange12Setting(ShiftingMode.AUTO1, gearType, rdUnit),
            auto2Setting = readAutoGearChange12Setting(ShiftingMode.AUTO2, gearType, rdUnit),
            manualStartMode = readStartMode(ShiftingMode.MANUAL)?.let {
                StartMode(
                    value = it,
                    maxGear = gearType.maxGear,
                    defaultValue = makeDefaultValue(
                        formType = gearType.formType,
                        maxGear = gearType.maxGear,
                        rdMUUnit = rdUnit
                    )
                )
            }
        )
    }

    /**
     * No range check is made; any integer text is returned as is.
     */
    override suspend fun readAutoPowerOffTime(): Int? {
        return getSettingValue(DUPresetItem.AUTO_POWER_OFF.key)?.value?.let { it.toInt() }
    }

    /**
     * Collects the five auto-shift items of one mode. Each flag is true only for a stored 1, false
     * for any other number and null when absent; riding scene and climbing response stay raw
     * bytes. Example: while-pedaling "1" and free "0" with the rest absent give true, false, null,
     * null, null.
     */
    override suspend fun readAutoShift(shiftingMode: ShiftingMode): AutoShiftSettingParameter? {
        val whilePedlingData = getSettingValue(DUPresetItem.makeAutoShiftingWhilePedalingAutoGearChangeKey(shiftingMode.ordinal))?.value?.toByte()
        val freeData = getSettingValue(DUPresetItem.makeAutoFreeShiftingAutoGearChangeKey(shiftingMode.ordinal))?.value?.toByte()
        val selfLearningData = getSettingValue(DUPresetItem.makeSelfLearningAutoGearChangeKey(shiftingMode.ordinal))?.value?.toByte()
        val ridingSceneKey = getSettingValue(DUPresetItem.makeRidingSceneAutoGearChangeKey(shiftingMode.ordinal))?.value?.toByte()
        val climbingResponseKey = getSettingValue(DUPresetItem.makeClimbingResponseAutoGearChangeKey(shiftingMode.ordinal))?.value?.toByte()
        return if(whilePedlingData == null && freeData == null && selfLearningData == null && ridingSceneKey == null && climbingResponseKey == null) {
            null
        } else {
            AutoShiftSettingParameter(
                whilePedlingData?.let { it == 1.toByte() },
                freeData?.let { it == 1.toByte() },
                selfLearningData?.let { it == 1.toByte() },
                ridingSceneKey,
                climbingResponseKey,
            )
        }
    }

    /**
     * Only 0x01 counts as on; an absent item or any other value gives false.
     */
    override suspend fun readAutoShift2OnOff(): Boolean {
        return getSettingValue(DUPresetItem.AUTO_GEAR_CHANGE2.key)?.value?.toByte()?.let { it == 0x01.toByte() } ?: false
    }

    /**
     * Builds an auto shift setting from the global items: mode, adjust, START_MODE and shifting
     * advice. It returns null when no gear shifting type is stored or when the built setting's
     * canSet is false. The illegal flag is set by the first illegal part found, checked in the
     * order adjust, start mode, shifting advice.
     */
    override suspend fun readAutoShiftSetting(): AutoShiftSetting? {
        /** 自動変速モード */
        val autoGearChangeModeData = readAutoGearChangeMode()?.data
        // No early return here: a missing mode item passes null on to
        // AutoGearChangeMode.fromValue.
        val autoGearChangeMode = AutoGearChangeMode.fromValue(autoGearChangeModeData)
        /** 自動変速調整 */
        val autoGearChangeAdjust = readAutoGearChangeAdjust()

        /** 変速タイプ */
        val gearShiftingType = readGearShiftingType() ?: return null
        val maxFrontGear = gearShiftingType.maxGear

        /** スタートギア */
        val defaultStartMode = duUnit.getDefaultStartMode(maxFrontGear)
        // Uses the global START_MODE item, not the manual or per-mode items, with the unit's
        // default start mode for the gear type's max gear.
        val startMode = readStartMode()?.let {
            StartMode(it, maxFrontGear, defaultStartMode)
        }

        /** シフトアドバイス機能 */
        val shiftingAdvice = readShiftingAdvice()?.let {
            // The on/off value comes from the superclass reader and is read only when the
            // SHIFTING_ADVICE item exists; otherwise isShiftingAdviceOn is null.
            readShiftAdviceOnOff()
        }

        // The return null inside apply leaves readAutoShiftSetting itself, because apply is
        // inline; on every other path isIllegalValue is set to true or false.
        return AutoShiftSetting(
            mode = autoGearChangeMode,
            shiftingTiming = autoGearChangeAdjust,
            startMode = startMode,
            isShiftingAdviceOn = shiftingAdvice,
        ).apply {
            /** 設定できない場合は null を返す */
            if (!canSet) return null
            /** いずれかの値が不正なら不正値とする */
            else if (autoGearChangeAdjust?.isIllegalValue(duUnit) == true) {
                isIllegalValue = true
            }
            else {
                if (startMode?.isIllegalValue() == true) {
                    isIllegalValue = true
                } else if (shiftingAdvice?.isIllegalValue() == true) {
                    isIllegalValue = true
                } else {
                    isIllegalValue = false
                }
            }
        }
    }

    override suspend fun readCsTeethPtn(): Byte? {
        return getSettingValue(DUPresetItem.TOOTH_GROUP_SELECTION.key)?.value?.toByte()
    }

    /** 行き先 目的地 */
    override suspend fun readDestinationType(): DestinationType {
        // A missing item passes null to fromValueOrDefault, which is why this read has a non-null
        // return type while most others here can return null.
        val value = getSettingValue(DUPresetItem.DESTINATION.key)?.value?.toByte()
        return DestinationType.fromValueOrDefault(value)
    }

    /**
     * The value is stored as decimal text by writeDisplaySpeed, so fractional values survive the
     * round trip.
     */
    override suspend fun readDisplaySpeed(): Double? {
        return getSettingValue(DUPresetItem.SPEED_ADJUSTMENT.key)?.value?.toDouble()
    }

    override suspend fun readFrontTeeth(): Byte? {
        return getSettingValue(DUPresetItem.FRONT_TEETH.key)?.value?.toByte()
    }

    /**
     * All three parts are required: a missing or unknown form or power type, or a missing max
     * gear, gives null, and writeAutoShift, readAutoShiftSetting and readAutoGearChangeSetting
     * then return false or null.
     */
    override suspend fun readGearShiftingType(): GearShiftingType? {
        val shiftFormType = ShiftFormType.fromValue(getSettingValue(DUPresetItem.SHIFT_FORM_TYPE.key)?.value?.toByte()) ?: return null
        val shiftPowerType = ShiftPowerType.fromValue(getSettingValue(DUPresetItem.SHIFT_POWER_TYPE.key)?.value?.toByte()) ?: return null
        // maxGear is the raw stored byte; it later becomes the max gear passed to StartMode.
        val maxGear = getSettingValue(DUPresetItem.MAX_GEAR.key)?.value?.toByte() ?: return null
        return GearShiftingType(shiftFormType, shiftPowerType, maxGear)
    }

    override suspend fun readManualFreeShift(): Byte? {
        return getSettingValue(DUPresetItem.MANUAL_FREE_SHIFT.key)?.value?.toByte()
    }

    /**
     * Returns null when the item is absent instead of assuming off.
     */
    override suspend fun readManualShiftSetting(): ManualShiftSetting? {
        val v = readManualFreeShift() ?: return null
        // A stored value of 1 means manual free shift is enabled
        return ManualShiftSetting(v == 1.toByte())
    }

    /**
     * Builds the same StartMode as the manualStartMode field of readAutoGearChangeSetting: the
     * START_MODE_MANUAL byte with the gear type's max gear and a default from makeDefaultValue for
     * the merged rear unit.
     */
    override suspend fun readManualStartMode(): StartMode? {
        val mergedPreset = unitManager.connectedUnits.mergedPreset(bikeSettings)
        val rdMUUnit = mergedPreset.rdMUUnit

        val type = readGearShiftingType() ?: return null
        val s = readStartMode(ShiftingMode.MANUAL) ?: return null
        val defaultValue = makeDefaultValue(type.formType, type.maxGear, rdMUUnit)
        return StartMode(s, type.maxGear, defaultValue)
    }

    /**
     * Example: a stored "25.5" becomes 2550; writeMaxAssistSpeedKM divides by 100 on the way back.
     */
    override suspend fun readMaxAssistSpeedKM(): Int? {
        // The preset stores km/h; the result is scaled by 100
        return getSettingValue(DUPresetItem.MAX_ASSIST_SPEED.key)?.value?.toDouble()?.let { (it * 100).toInt() }
    }

    /**
     * Unlike readMaxAssistSpeedKM, this item is parsed as a plain integer with no scaling.
     */
    override suspend fun readMaxAssistSpeedOEM(destination: DestinationType): Int? {
        return getSettingValue(DUPresetItem.MAX_ASSIST_SPEED_OEM.key)?.value?.toInt()
    }

    /**
     * Both bounds are required; either one missing gives null, which in turn makes
     * readAssistProfileDataSet return null.
     */
    override suspend fun readMaxTorqueMinMax(): MaxTorqueMinMax? {
        val lower = getSettingValue(DUPresetItem.MAX_TORQUE_LOWER.key)?.let { setting ->
            setting.value?.toInt()
        } ?: return null
        val upper = getSettingValue(DUPresetItem.MAX_TORQUE_UPPER.key)?.let { setting ->
            setting.value?.toInt()
        } ?: return null
        return MaxTorqueMinMax(min = lower, max = upper)
    }

    /**
     * Reads only the three per-assist-mode basic items, without carry-over or cut-off, and parses
     * the character with AssistCharacterLevel rather than BasicModeAssistCharacterLevel; any
     * missing or rejected level gives null.
     */
    override suspend fun readProfile(
        profileNo: DccPrmProfileNo,
        assistMode: DccPrmProfileAssistMode,
        maxTorqueMinMax: MaxTorqueMinMax,
    ): ProfileData? {
        val maxTorqueKey = DUPresetItem.makeProfileMaxTorqueKey(profileNo, assistMode)
        val assistCharacterKey = DUPresetItem.makeProfileAssistCharacterKey(profileNo, assistMode)
        val assistStartKey = DUPresetItem.makeProfileAssistStartKey(profileNo, assistMode)
        val maxTorque = MaxTorqueLevel.fromValueOrNull(
            getSettingValue(maxTorqueKey)?.value?.toInt(),
            maxTorqueMinMax,
        ) ?: return null
        val assistCharacter = AssistCharacterLevel.fromValueOrNull(
            getSettingValue(assistCharacterKey)?.value?.toInt()
        ) ?: return null
        val assistStart = AssistStartLevel.fromValueOrNull(
            getSettingValue(assistStartKey)?.value?.toInt()
        ) ?: return null
        return ProfileData(
            profileNo = profileNo,
            assistMode = assistMode,
            maxTorqueLevel = maxTorque,
            assistCharacterLevel = assistCharacter,
            assistStartLevel = assistStart,
        )
    }

    override suspend fun readProfileDataSet(no: DccPrmProfileNo): ProfileDataSet? {
        return super.readProfileDataSet(no)
    }

    /**
     * Returns the stored display name text; this is the key writeProfileName writes.
     */
    override suspend fun readProfileFullName(profileName: DccPrmProfileName): String? {
        val key = DUPresetItem.makeDisplayNameKey(profileName.profileNo)
        val settingValue = getSettingValue(key) ?: return null
        return settingValue.value
    }

    /**
     * The value is parsed with toByte, so non-numeric text or text outside -128..127 throws
     * NumberFormatException instead of returning null.
     */
    override suspend fun readProfileModeType(profileNo: DccPrmProfileNo): ProfileModeType? {
        // The first two profiles are OEM profiles, the rest are user profiles.
        val key = when (profileNo.ordinal) {
            0, 1 -> DUPresetItem.makeOemProfileModeKey(profileNo.value)
            else -> DUPresetItem.makeUserProfileModeKey(profileNo.value)
        }
        return getSettingValue(key)?.value?.toByte()?.let { ProfileModeType.fromValue(it) }
    }

    override suspend fun readRearTeeth(): Byte? {
        return getSettingValue(DUPresetItem.REAR_TEETH.key)?.let { setting ->
            setting.value?.toByte()
        }
    }

    override suspend fun readShiftAdviceOnOff(): ShiftingAdviceType? {
        return super.readShiftAdviceOnOff()
    }

    /**
     * Reads the single SHIFT_LIMIT byte and returns it as both up and down; writeShiftLimit stores
     * only its up argument into this item.
     */
    override suspend fun readShiftLimit(): LumpShiftLimit? {
        return getSettingValue(DUPresetItem.SHIFT_LIMIT.key)?.let { setting ->
            setting.value?.toByte()
            // Note: When using LumpShiftLimit, treat lower and upper as same value.
        }?.let { result ->
            LumpShiftLimit(up = result, down = result)
        }
    }

    /**
     * The value item is required; it is parsed with Short.parseShort, which throws
     * NumberFormatException on text that is not a short. A missing maximum depends on firmware, a
     * missing minimum falls back to 50, and the item's error flag is carried into isErr.
     */
    override suspend fun readShiftTiming(shiftingMode: ShiftingMode): AutoGearChangeAdjust? {
        val key = DUPresetItem.makeShiftTimingAutoGearChangeKey(shiftingMode.ordinal)
        val prevSetting = getSettingValue(key) ?: return null
        val prev = java.lang.Short.parseShort(prevSetting.value)

        val maxKey = DUPresetItem.makeShiftTimingAutoGearChangeMaxKey(shiftingMode.ordinal)
        val max = getSettingValue(maxKey)?.value?.toShort()
            ?: run {
                // Without a stored maximum, fall back to 80 for firmware
                // older than 4.1.0 and to 100 otherwise.
                val result = duUnit.version?.compareTo(FirmwareVersion(4, 1, 0))
                    ?: return null
                // compareTo is negative for versions below 4.1.0, so 4.0.9 gives 80 and 4.1.0
                // gives 100; if the unit reports no version, the whole read returns null instead
                // of picking a maximum.
                if (result < 0) {
                    80
                } else {
                    100
                }
            }.toShort()

        val minKey = DUPresetItem.makeShiftTimingAutoGearChangeMinKey(shiftingMode.ordinal)
        // Unlike the maximum, this fallback does not depend on the firmware version.
        val min = getSettingValue(minKey)?.value?.toShort() ?: 50

        return AutoGearChangeAdjust(
            data = prev,
            maxValue = max,
            minValue = min,
            isErr = prevSetting.isError,
        )
    }

    /**
     * Returned raw; readAutoShiftSetting uses its presence to decide whether to read the on/off
     * value.
     */
    override suspend fun readShiftingAdvice(): Byte? {
        return getSettingValue(DUPresetItem.SHIFTING_ADVICE.key)?.let { setting ->
            setting.value?.toByte()
        }
    }

    /**
     * Start gear has only per-mode items keyed by ordinal; there is no manual variant, unlike
     * readStartMode.
     */
    override suspend fun readStartGear(shiftingMode: ShiftingMode): Byte? {
        val key = DUPresetItem.makeStartGearAutoGearChangeKey(shiftingMode.ordinal)
        return getSettingValue(key)?.value?.toByte()
    }

    override suspend fun readStartMode(shiftingMode: ShiftingMode): Byte? {
        if (!shiftingMode.isAuto()) {
            // Manual shifting uses a single start mode item.
            return getSettingValue(DUPresetItem.START_MODE_MANUAL.key)?.value?.toByte()
        }
        // Auto modes are keyed by ShiftingMode ordinal, so AUTO1 and AUTO2 keep separate start
        // modes.
        val key = DUPresetItem.makeStartModeAutoGearChangeKey(shiftingMode.ordinal)
        return getSettingValue(key)?.value?.toByte()
    }

    /**
     * The global START_MODE item, used by readAutoShiftSetting; it is separate from the manual and
     * per-mode start mode items.
     */
    override suspend fun readStartMode(): Byte? {
        return getSettingValue(DUPresetItem.START_MODE.key)?.let { setting ->
            setting.value?.toByte()
        }
    }

    /**
     * Parsed with toUShort, so negative text or values above 65535 throw NumberFormatException.
     */
    override suspend fun readTireCircumference(): UShort? {
        return getSettingValue(DUPresetItem.TIRE_CIRCUMFERENCE.key)?.let { setting ->
            setting.value?.toUShort()
        }
    }

    override suspend fun setUnits(units: Units) {
        super.setUnits(units)
    }

    // Writes DU assist settings into a preset.
    override suspend fun writeAssistModeBoost(
        setting: DuAssistModeSetting,
        isApplied: Boolean
    ): Boolean {
        // DUSettingDefine turns the assist ratio into preset text; the value is written in both
        // branches and only isEnabled differs.
        val boost = DUSettingDefine.getAssistModeBoostValue(setting.assistRatio)
        val canSetAssistMode = duUnit.canSetAssistMode
        // When the unit cannot set assist modes the item is still written, but disabled; otherwise
        // it is enabled only when the mapped text is non-empty.
        if (!canSetAssistMode) {
            return setSettingValue(
                key = DUPresetItem.BOOST.key,
                value = boost,
                isEnabled = false,
                isApplied = isApplied,
            )
        }
        return setSettingValue(
            key = DUPresetItem.BOOST.key,
            value = boost,
            isEnabled = boost.isNotEmpty(),
            isApplied = isApplied,
        )
    }

    override suspend fun writeAssistModeEco(
        setting: DuAssistModeSetting,
        isApplied: Boolean
    ): Boolean {
        // Same pattern as writeAssistModeBoost, for the ECO item.
        val eco = DUSettingDefine.getAssistModeEcoValue(setting.assistRatio)
        val canSetAssistMode = duUnit.canSetAssistMode
        if (!canSetAssistMode) {
            return setSettingValue(
                key = DUPresetItem.ECO.key,
                value = eco,
                isEnabled = false,
                isApplied = isApplied,
            )
        }
        return setSettingValue(
            key = DUPresetItem.ECO.key,
            value = eco,
            isEnabled = eco.isNotEmpty(),
            isApplied = isApplied,
        )
    }

    override suspend fun writeAssistModeTrail(
        setting: DuAssistModeSetting,
        isApplied: Boolean
    ): Boolean {
        // Same pattern as writeAssistModeBoost, for the TRAIL item.
        val trail = DUSettingDefine.getAssistModeTrailValue(setting.assistRatio)
        val canSetAssistMode = duUnit.canSetAssistMode
        if (!canSetAssistMode) {
            return setSettingValue(
                key = DUPresetItem.TRAIL.key,
                value = trail,
                isEnabled = false,
                isApplied = isApplied,
            )
        }
        return setSettingValue(
            key = DUPresetItem.TRAIL.key,
            value = trail,
            isEnabled = trail.isNotEmpty(),
            isApplied = isApplied,
        )
    }

    /**
     * The type's numeric value is written as decimal text, which readAssistModeType parses back
     * with toByte; isEnabled is not passed, so setSettingValue's default applies.
     */
    override suspend fun writeAssistModeType(
        profileNo: DccPrmProfileNo,
        assistModeType: AssistModeType,
        isApplied: Boolean
    ): Boolean {
        // The first two profiles use the OEM display name key, the rest the user key.
        return when (profileNo.ordinal) {
            0, 1 -> {
                setSettingValue(
                    key = DUPresetItem.makeOemAssistModeDisplayNameKey(profileNo),
                    value = assistModeType.value.toString(),
                    isApplied = isApplied,
                )
            }
            else -> {
                setSettingValue(
                    key = DUPresetItem.makeUserAssistModeDisplayNameKey(profileNo),
                    value = assistModeType.value.toString(),
                    isApplied = isApplied,
                )
            }
        }
    }

    override suspend fun writeAssistPattern(
        assistPattern: RidingCharacteristicType,
        isApplied: Boolean
    ): Boolean {
        // The pattern is stored even when the unit cannot select it, but then it is marked
        // disabled.
        val isAssistPatternSettable = duUnit.selectableRidingCharacteristicTypes.contains(assistPattern)
        return setSettingValue(
            key = DUPresetItem.ASSIST_PATTERN.key,
            value = assistPattern.value.toString(),
            isEnabled = isAssistPatternSettable,
            isApplied = isApplied,
        )
    }

    /**
     * Writes one assist profile in whichever mode data.profileMode names; data must be the
     * matching subclass or the cast throws ClassCastException. Results of setSettingValue are not
     * checked, so the method returns true once every item has been attempted. Keys mirror those
     * makeBasicModeProfileData and makeFineTuneModeProfileData read, so a written profile reads
     * back from the same items.
     */
    override suspend fun writeAssistProfile(
        data: ProfilePresetData,
        maxTorqueMinMax: MaxTorqueMinMax,
        profileNo: DccPrmProfileNo,
        isApplied: Boolean,
        destinationType: DestinationType?,
    ): Boolean {
        when (data.profileMode) {
            ProfileModeType.BASIC_MODE -> {
                data as BasicModeProfileData
                val target = data.assistMode
                // Basic mode writes only the items of data.assistMode, so a full basic profile
                // takes one call per assist mode.
                val maxTorqueLevelKey = DUPresetItem.makeProfileMaxTorqueKey(profileNo, target)
                val assistCharacterLevelKey = DUPresetItem.makeProfileAssistCharacterKey(profileNo, target)
                val assistStartLevelKey = DUPresetItem.makeProfileAssistStartKey(profileNo, target)
                // OEM profiles use the profile keys, user profiles the user keys
                val carryOverLevelKey = when (profileNo) {
                    DccPrmProfileNo.OEM_DEFAULT_PROFILE_1 -> DUPresetItem.makeProfileAssistCarryOverKey("1")
                    DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DUPresetItem.makeProfileAssistCarryOverKey("2")
                    DccPrmProfileNo.USER_PROFILE_1 -> DUPresetItem.makeUserAssistCarryOverKey("1")
                    DccPrmProfileNo.USER_PROFILE_2 -> DUPresetItem.makeUserAssistCarryOverKey("2")
                }
                val cutOffLevelKey = when (profileNo) {
                    DccPrmProfileNo.OEM_DEFAULT_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DUPresetItem.makeOemAssistCutOffKey(
                        profileNo,
                        target,
                    )

                    DccPrmProfileNo.USER_PROFILE_1, DccPrmProfileNo.USER_PROFILE_2 -> DUPresetItem.makeUserAssistCutOffKey(
                        profileNo,
                        target,
                    )
                }
                // Max torque is stored as its value within maxTorqueMinMax and enabled only if the
                // unit lists this level for the assist mode; the character is enabled the same way
                // against the unit's basic-mode character range.
                setSettingValue(
                    maxTorqueLevelKey,
                    "${data.maxTorqueLevel.getValue(maxTorqueMinMax)}",
                    duUnit.getSelectableMaxTorqueLevelRange(target).list.contains(data.maxTorqueLevel),
                    isApplied,
                )
                setSettingValue(
                    assistCharacterLevelKey,
                    "${data.assistCharacterLevel.value}",
                    duUnit.getSelectableBasicModeAssistCharacterLevelRange(target).levels.contains(
                        data.assistCharacterLevel,
                    ),
                    isApplied,
                )
                // Start, carry-over and cut-off are written enabled without any capability check.
                setSettingValue(
                    assistStartLevelKey,
                    "${data.assistStartLevel.value}",
                    true,
                    isApplied,
                )
                // A null carry-over or cut-off level becomes the text "null" through the string
                // template.
                setSettingValue(
                    carryOverLevelKey,
                    "${data.assistCarryOverLevel?.value}",
                    true,
                    isApplied,
                )
                setSettingValue(
                    cutOffLevelKey,
                    "${data.assistCutOff?.value}",
                    true,
                    isApplied,
                )
                return true
            }

            ProfileModeType.FINE_TUNE_MODE -> {
                // Fine-tune mode writes one set per profile; OEM profiles use the OEM fine-tune
                // keys and all others the user keys, matching makeFineTuneModeProfileData.
                data as FineTuneModeProfileData
                val assistCharacterLevelKey = when (profileNo) {
                    DccPrmProfileNo.OEM_DEFAULT_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DUPresetItem.makeOemFineTuneModeAssistCharacterKey(
                        profileNo.value,
                    )

                    else -> DUPresetItem.makeUserFineTuneModeAssistCharacterKey(profileNo.value)
                }
                val maxTorqueLevelKey = when (profileNo) {
                    DccPrmProfileNo.OEM_DEFAULT_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DUPresetItem.makeOemFineTuneModeMaxTorqueKey(
                        profileNo.value,
                    )

                    else -> DUPresetItem.makeUserFineTuneModeMaxTorqueKey(profileNo.value)
                }
                val minTorqueLevelKey = when (profileNo) {
                    DccPrmProfileNo.OEM_DEFAULT_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DUPresetItem.makeOemFineTuneModeMinTorqueKey(
                        profileNo.value,
                    )

                    else -> DUPresetItem.makeUserFineTuneModeMinTorqueKey(profileNo.value)
                }
                val assistStartLevelKey = when (profileNo) {
                    DccPrmProfileNo.OEM_DEFAULT_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DUPresetItem.makeOemFineTuneModeAssistStartKey(
                        profileNo.value,
                    )

                    else -> DUPresetItem.makeUserFineTuneModeAssistStartKey(profileNo.value)
                }
                val carryOverLevelKey = when (profileNo) {
                    DccPrmProfileNo.OEM_DEFAULT_PROFILE_1 -> DUPresetItem.makeProfileAssistCarryOverKey("1")
                    DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DUPresetItem.makeProfileAssistCarryOverKey("2")
                    DccPrmProfileNo.USER_PROFILE_1 -> DUPresetItem.makeUserAssistCarryOverKey("1")
                    DccPrmProfileNo.USER_PROFILE_2 -> DUPresetItem.makeUserAssistCarryOverKey("2")
                }
                val cutOffLevelKey = when (profileNo) {
                    DccPrmProfileNo.OEM_DEFAULT_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DUPresetItem.makeOemFineTuneModeAssistCutOffKey(
                        profileNo.value,
                    )

                    else -> DUPresetItem.makeUserFineTuneModeAssistCutOffKey(profileNo.value)
                }
                // The selectable max torque range depends on data.minTorqueLevel, so the same max
                // level can be written enabled or disabled depending on the chosen min level.
                setSettingValue(
                    maxTorqueLevelKey,
                    "${data.maxTorqueLevel.getValue(maxTorqueMinMax)}",
                    duUnit.getSelectableFineTuneModeMaxTorqueLevelRange(data.minTorqueLevel).list.contains(
                        data.maxTorqueLevel,
                    ),
                    isApplied,
                )
                // The min torque level is checked against the unit's fine-tune min range, which
                // does not depend on the max.
                setSettingValue(
                    minTorqueLevelKey,
                    "${data.minTorqueLevel.getValue(maxTorqueMinMax)}",
                    duUnit.selectableFineTuneModeMinTorqueLevelRange.list.contains(data.minTorqueLevel),
                    isApplied,
                )
                setSettingValue(
                    assistStartLevelKey,
                    "${data.assistStartLevel.value}",
                    true,
                    isApplied,
                )
                // The character is written as a plain integer, the same raw form
                // makeFineTuneModeProfileData reads back.
                setSettingValue(
                    assistCharacterLevelKey,
                    "${data.assistCharacter}",
                    true,
                    isApplied,
                )
                setSettingValue(
                    carryOverLevelKey,
                    "${data.assistCarryOverLevel.value}",
                    true,
                    isApplied,
                )
                setSettingValue(
                    cutOffLevelKey,
                    "${data.assistCutOff?.value}",
                    true,
                    isApplied,
                )
                return true
            }
        }
    }

    /**
     * Writes only the adjust value; its max and min items keep whatever they hold, unlike
     * writeShiftTiming, which writes all three.
     */
    override suspend fun writeAutoGearChangeAdjust(
        data: Int,
        isApplied: Boolean,
        isError: Boolean,
    ): Boolean = setSettingValue(
        DUPresetItem.AUTO_GEAR_CHANGE_ADJUST.key,
        data.toString(),
        isApplied = isApplied,
        isError = isError,
    )

    /**
     * The mode byte is stored as decimal text and read back by readAutoGearChangeMode with toByte.
     */
    override suspend fun writeAutoGearChangeMode(
        mode: Byte,
        isApplied: Boolean,
        isError: Boolean,
    ): Boolean = setSettingValue(
        DUPresetItem.AUTO_GEAR_CHANGE_MODE.key,
        mode.toString(),
        isApplied = isApplied,
        isError = isError,
    )

    override suspend fun writeAutoPowerOffTime(
        autoPowerOffTime: Int,
        isApplied: Boolean,
    ): Boolean =
        setSettingValue(DUPresetItem.AUTO_POWER_OFF.key, autoPowerOffTime.toString(), isApplied = isApplied)

    /**
     * Stops at the first failed write and returns false, leaving items already written in place;
     * readGearShiftingType needs all three items to succeed.
     */
    override fun writeGearShiftingType(gearShiftingType: GearShiftingType): Boolean {
        if (!setSettingValue(DUPresetItem.SHIFT_FORM_TYPE.key, gearShiftingType.formType.value.toString())) return false
        if (!setSettingValue(DUPresetItem.SHIFT_POWER_TYPE.key, gearShiftingType.powerType.value.toString())) return false
        if (!setSettingValue(DUPresetItem.MAX_GEAR.key, gearShiftingType.maxGear.toString())) return false
        return true
    }

    /**
     * Stored as 1 or 0; readAutoShift2OnOff treats only 1 as on.
     */
    override suspend fun writeAutoShift2OnOff(isEnabled: Boolean, isApplied: Boolean): Boolean {
        return setSettingValue(
            DUPresetItem.AUTO_GEAR_CHANGE2.key,
            (if (isEnabled) 1 else 0).toString(),
            isApplied = isApplied
        )
    }

    /** Write Auto Gear Shift per ShiftingMode setting.<br>
     * *Only the settings the drive unit supports for the current gear shifting type are written.* */
    override suspend fun writeAutoShift(shiftingMode: ShiftingMode, parameter: AutoShiftSettingParameter, isApplied: Boolean): Boolean {
        // Get current gear shifting type
        val currGearType = readGearShiftingType() ?: return false
        // Without a stored gear type nothing can be written and the method returns false; a
        // non-electric power type returns true with nothing written.
        if (currGearType.powerType != ShiftPowerType.ELECTRIC) return true

        // Auto shift while pedaling
        val rdMUUnit = unitManager.connectedUnits.mergedPreset(bikeSettings).rdMUUnit
        // Each item is written only when the unit supports it for this gear type and the rear unit
        // of the merged connected units. A null flag is written as 0, and the first failed write
        // returns false, leaving earlier writes in place.
        if (duUnit.canSetAutoGearChangeAutoShiftWhilePedaling(currGearType, rdMUUnit)) {
            if (!setSettingValue(
                    DUPresetItem.makeAutoShiftingWhilePedalingAutoGearChangeKey(shiftingMode.ordinal),
                    (if (parameter.autoShiftWhilePedaling == true) 1 else 0).toString(),
                    isApplied = isApplied
                )
            ) return false
        }

        // Auto free shifting
        if (duUnit.canSetAutoGearChangeAutoFreeShifting(currGearType, rdMUUnit)) {
            if (!setSettingValue(
                    DUPresetItem.makeAutoFreeShiftingAutoGearChangeKey(shiftingMode.ordinal),
                    (if (parameter.autoFreeShifting == true) 1 else 0).toString(),
                    isApplied = isApplied
                )
            ) return false
        }

        // Self-learning
        if (duUnit.canSetAutoGearChangeSelfLearning(currGearType)) {
            if (!setSettingValue(
                    DUPresetItem.makeSelfLearningAutoGearChangeKey(shiftingMode.ordinal),
                    (if (parameter.selfLearning == true) 1 else 0).toString(),
                    isApplied = isApplied,
                )
            ) return false
        }

        // Riding scene
        if (duUnit.canSetAutoGearChangeRidingScene(currGearType, rdMUUnit)) {
            // Riding scene and climbing response are written with toString, so a null value
            // becomes the text "null".
            if (!setSettingValue(
                    DUPresetItem.makeRidingSceneAutoGearChangeKey(shiftingMode.ordinal),
                    parameter.ridingScene.toString(),
                    isApplied = isApplied
                )
            ) return false
        }

        // Climbing response
        if (duUnit.canSetAutoGearChangeClimbingResponse(currGearType, rdMUUnit)) {
            if (!setSettingValue(
                    DUPresetItem.makeClimbingResponseAutoGearChangeKey(shiftingMode.ordinal),
                    parameter.climbingResponse.toString(),
                    isApplied = isApplied
                )
            ) return false
        }

        // Also returned when no feature was supported and nothing was written.
        return true
    }

    override suspend fun writeDisplaySpeed(displaySpeed: Double, isApplied: Boolean): Boolean {
        return setSettingValue(DUPresetItem.SPEED_ADJUSTMENT.key, displaySpeed.toString(), isApplied = isApplied)
    }

    /**
     * The lower bound is written first; if it fails the upper bound is not written. Both items
     * also feed needsApplyMaxTorqueMinMax and needsApplyAssistProfileDataSet.
     */
    override suspend fun writeMaxTorqueMinMax(maxTorqueMinMax: MaxTorqueMinMax): Boolean {
        if (!setSettingValue(DUPresetItem.MAX_TORQUE_LOWER.key, maxTorqueMinMax.min.toString())) return false
        if (!setSettingValue(DUPresetItem.MAX_TORQUE_UPPER.key, maxTorqueMinMax.max.toString())) return false
        return true
    }

    override suspend fun writeCsTeethPtn(value: Byte): Boolean {
        return setSettingValue(DUPresetItem.TOOTH_GROUP_SELECTION.key, value.toString())
    }

    override suspend fun writeFrontTeeth(value: Byte): Boolean {
        return setSettingValue(DUPresetItem.FRONT_TEETH.key, value.toString())
    }

    /**
     * The destination stored here decides in makeBasicModeProfileData and
     * makeFineTuneModeProfileData whether stored carry-over and cut-off values are used.
     */
    override suspend fun writeDestinationType(destinationType: DestinationType): Boolean {
        return setSettingValue(DUPresetItem.DESTINATION.key, destinationType.value.toString())
    }

    /**
     * Stored as 1 or 0; readManualShiftSetting treats only 1 as on.
     */
    override suspend fun writeManualFreeShift(isOn: Boolean, isApplied: Boolean): Boolean {
        return setSettingValue(
            DUPresetItem.MANUAL_FREE_SHIFT.key,
            (if (isOn) 1 else 0).toString(),
            isApplied = isApplied
        )
    }

    /**
     * Stored as a plain integer with no scaling, unlike the MAX_ASSIST_SPEED item.
     */
    override suspend fun writeMaxAssistSpeedOEM(speed: Int): Boolean {
        return setSettingValue(DUPresetItem.MAX_ASSIST_SPEED_OEM.key, speed.toString())
    }

    /**
     * Example: maxAssistSpeedKM 2500 and oemSetting 2400 give 25.0 and 24.0, so "24.0" is written;
     * with oemSetting null only 25.0 counts. readMaxAssistSpeedKM multiplies the stored text back
     * by 100.
     */
    override suspend fun writeMaxAssistSpeedKM(maxAssistSpeedKM: Int, oemSetting: Int?, isApplied: Boolean): Boolean {
        val assistSpeed = maxAssistSpeedKM.toDouble() / 100.0
        val oemSpeed = oemSetting?.toDouble()?.run {
            this / 100.0
        } ?: assistSpeed
        // Min value if OEM value is smaller
        val speedToWrite = min(assistSpeed, oemSpeed)
        return setSettingValue(DUPresetItem.MAX_ASSIST_SPEED.key, speedToWrite.toString(), isApplied = isApplied)
    }

    /**
     * Writes the three items readProfile reads: max torque is enabled against the unit's range for
     * the assist mode, the character against the range for this profile and assist mode, and
     * assist start is always enabled. Write results are not checked and true is returned.
     */
    override suspend fun writeProfile(
        data: ProfileData,
        maxTorqueMinMax: MaxTorqueMinMax,
        isApplied: Boolean,
    ): Boolean {
        val profileNo = data.profileNo
        val assistMode = data.assistMode
        val maxTorqueKey = DUPresetItem.makeProfileMaxTorqueKey(
            profileNo = profileNo,
            assistMode = assistMode,
        )
        val assistCharacterKey = DUPresetItem.makeProfileAssistCharacterKey(
            profileNo = profileNo,
            assistMode = assistMode,
        )
        val assistStartKey = DUPresetItem.makeProfileAssistStartKey(
            profileNo = profileNo,
            assistMode = assistMode,
        )
        val carryOverKey = when (profileNo) {
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_1 -> DUPresetItem.makeProfileAssistCarryOverKey(profileNo = "1")
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DUPresetItem.makeProfileAssistCarryOverKey(profileNo = "2")
            DccPrmProfileNo.USER_PROFILE_1 -> DUPresetItem.makeUserAssistCarryOverKey(profileNo = "1")
            DccPrmProfileNo.USER_PROFILE_2 -> DUPresetItem.makeUserAssistCarryOverKey(profileNo = "2")
        }
        // The max torque level is valid only if it is within the selectable range of the assist mode.
        setSettingValue(
            key = maxTorqueKey,
            value = data.maxTorqueLevel.getValue(maxTorqueMinMax).toString(),
            isEnabled = duUnit.getSelectableMaxTorqueLevelRange(assistMode).list.contains(data.maxTorqueLevel),
            isApplied = isApplied,
        )
        setSettingValue(
            key = assistCharacterKey,
            value = data.assistCharacterLevel.value.toString(),
            isEnabled = duUnit.getSelectableAssistCharacterLevelRange(
                profileNo = profileNo,
                assistMode = assistMode,
            ).list.contains(data.assistCharacterLevel),
            isApplied = isApplied,
        )
        setSettingValue(
            key = assistStartKey,
            value = data.assistStartLevel.value.toString(),
            isEnabled = true,
            isApplied = isApplied,
        )
        return true
    }

    /**
     * The byte is compared as unsigned, so a value of -1 is compared as 255 against NO_DATA's
     * value.
     */
    override suspend fun writeShiftingAdvice(value: Byte, isApplied: Boolean): Boolean {
        // NO_DATA is stored as OFF
        val adviceValue = if (value.toUByte().toInt() != ShiftingAdviceType.NO_DATA.value) {
            value.toString()
        } else {
            ShiftingAdviceType.OFF.value.toString()
        }
        return setSettingValue(
            key = DUPresetItem.SHIFTING_ADVICE.key,
            value = adviceValue,
            isApplied = isApplied
        )
    }

    /**
     * Only up is written, into the single SHIFT_LIMIT item that readShiftLimit returns as both
     * limits; the item is disabled when the unit cannot set a shift limit.
     */
    override suspend fun writeShiftLimit(up: Byte, down: Byte, isApplied: Boolean): Boolean =
        setSettingValue(
            key = DUPresetItem.SHIFT_LIMIT.key,
            value = up.toString(),
            isEnabled = duUnit.canSetShiftLimit,
            isApplied = isApplied
        )

    /**
     * Mirrors readStartMode(shiftingMode): auto modes use a per-ordinal key, manual shifting the
     * single manual key.
     */
    override suspend fun writeStartMode(shiftingMode: ShiftingMode, value: Byte, isApplied: Boolean): Boolean {
        val key = if (shiftingMode.isAuto()) {
            DUPresetItem.makeStartModeAutoGearChangeKey(shiftingMode.ordinal)
        } else {
            DUPresetItem.START_MODE_MANUAL.key
        }
        return setSettingValue(
            key = key,
            value = value.toString(),
            isApplied = isApplied,
        )
    }

    override suspend fun writeStartGear(shiftingMode: ShiftingMode, value: Byte, isApplied: Boolean): Boolean =
        setSettingValue(
            key = DUPresetItem.makeStartGearAutoGearChangeKey(shiftingMode.ordinal),
            value = value.toString(),
            isApplied = isApplied,
        )

    /**
     * Writes the global START_MODE item that readStartMode() reads.
     */
    override suspend fun writeStartMode(value: Byte, isApplied: Boolean): Boolean =
        setSettingValue(
            key = DUPresetItem.START_MODE.key,
            value = value.toString(),
            isApplied = isApplied,
        )

    /**
     * The value is written first and is the only write that carries isApplied; max and min use
     * setSettingValue's default. The first failed write returns false and skips the rest.
     * readShiftTiming reads these three items.
     */
    override suspend fun writeShiftTiming(
        data: Int,
        max: Int,
        min: Int,
        shiftingMode: ShiftingMode,
        isApplied: Boolean
    ): Boolean {
        if (!setSettingValue(
                key = DUPresetItem.makeShiftTimingAutoGearChangeKey(shiftingMode.ordinal),
                value = data.toString(),
                isApplied = isApplied
            )
        ) {
            return false
        }
        if (!setSettingValue(
                key = DUPresetItem.makeShiftTimingAutoGearChangeMaxKey(shiftingMode.ordinal),
                value = max.toString()
            )
        ) {
            return false
        }
        if (!setSettingValue(
                key = DUPresetItem.makeShiftTimingAutoGearChangeMinKey(shiftingMode.ordinal),
                value = min.toString()
            )
        ) {
            return false
        }
        return true
    }

    /**
     * A UShort's toString is its decimal value, which readTireCircumference parses back with
     * toUShort.
     */
    override suspend fun writeTireCircumference(value: UShort): Boolean =
        setSettingValue(
            key = DUPresetItem.TIRE_CIRCUMFERENCE.key,
            value = value.toString(),
        )

    override suspend fun writeRearTeeth(value: Byte): Boolean =
        setSettingValue(
            key = DUPresetItem.REAR_TEETH.key,
            value = value.toString(),
        )

    /**
     * OEM profiles get the OEM mode key and all others the user key; readProfileModeType chooses
     * the same keys by ordinal.
     */
    override suspend fun writeProfileModeType(
        profileNo: DccPrmProfileNo,
        profileMode: ProfileModeType,
        isApplied: Boolean,
    ): Boolean {
        return when (profileNo) {
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> setSettingValue(
                key = DUPresetItem.makeOemProfileModeKey(profileNo.value),
                value = profileMode.value.toString(),
                isApplied = isApplied,
            )

            else -> setSettingValue(
                key = DUPresetItem.makeUserProfileModeKey(profileNo.value),
                value = profileMode.value.toString(),
                isApplied = isApplied,
            )
        }
    }

    /**
     * A null displayName writes nothing and returns false; otherwise the result of setSettingValue
     * is returned.
     */
    override suspend fun writeProfileName(
        profileName: DccPrmProfileName,
        displayName: String?,
        isApplied: Boolean
    ): Boolean =
        displayName?.let {
            setSettingValue(
                key = DUPresetItem.makeDisplayNameKey(profileName.profileNo),
                value = displayName,
                isApplied = isApplied,
            )
        } ?: false
}
