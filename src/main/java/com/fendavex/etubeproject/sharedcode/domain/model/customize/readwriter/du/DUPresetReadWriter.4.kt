package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

class DUPresetReadWriter(
    private val callbackRdHandler: CallbackRdHandler,
    private val du: DU,
    private val productInfo: DUInfo,
    private val dauEncryptor: DauEncryptor?,
    private val i: PresetReadWriter.I
): PresetReadWriter(currentState = i.getInitState(0)), DUReadWriter {
    /**
     * Returns true as soon as any setting of this user profile needs applying. Non-user profiles
     * always return false.
     */
    fun needsApplyAssistProfileDataSet(profileNo: DccPrmProfileNo): Boolean {
        //customize profile
        if (!profileNo.isUserProfile)
            return false

        // These keys are checked before the profile type is read, so changes to them count even
        // when the type cannot be resolved.
        if (needsApply(DUPresetItem.makeUserProfileModeKey(profileNo = profileNo.value))) return true
        // The torque bounds are not keyed by profileNo, so a change here makes every user profile
        // report true.
        if (needsApply(DUPresetItem.MAX_TORQUE_LOWER.getKey())) return true
        if (needsApply(DUPresetItem.MAX_TORQUE_UPPER.getKey())) return true

        // This key uses the profile name's number, not profileNo.value.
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
            ProfileModeType.PROFILE_VARIABLE -> {
                // Every assist mode is checked, and the first changed key ends the search.
                DccPrmProfileAssistMode.values().forEach { assistMode ->
                    if (needsApply(key = DUPresetItem.makeProfileMaxTorqueKey(profileNo = profileNo, assistMode = assistMode)))
                        return true
                    if (needsApply(key = DUPresetItem.makeProfileAssistCharacterKey(profileNo = profileNo, assistMode = assistMode)))
                        return true
                    if (needsApply(key = DUPresetItem.makeProfileAssistStartKey(profileNo = profileNo, assistMode = assistMode)))
                        return true
                    //CUSTOMIZE2/3はユーザー設定、それ以外はOEM設定のアシストカットオフを確認
                    val cutOffKey = when(profileNo) {
                        // CUSTOMIZE2 and CUSTOMIZE3 check the user cut-off key; every other
                        // profile checks the OEM cut-off key.
                        DccPrmProfileNo.CUSTOMIZE2, DccPrmProfileNo.CUSTOMIZE3 ->
                            DUPresetItem.makeUserAssistCutOffKey(profileNo = profileNo, assistMode = assistMode)
                        else ->
                            DUPresetItem.makeOemAssistCutOffKey(profileNo = profileNo, assistMode = assistMode)
                    }
                    if (needsApply(key = cutOffKey))
                        return true
                }
            }
            //ファインチューンモードを使用する場合
            ProfileModeType.FINE_TUNE_MODE -> {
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
            DccPrmProfileNo.CUSTOMIZE2, DccPrmProfileNo.CUSTOMIZE3 -> {
                // CUSTOMIZE3 maps to carry-over key "2" and CUSTOMIZE2 to "1".
                DUPresetItem.makeUserAssistCarryOverKey(profileNo = if (profileNo == DccPrmProfileNo.CUSTOMIZE3) "2" else "1")
            }
            else -> {
                // Profiles other than CUSTOMIZE2/3 use the profile carry-over key: CUSTOMIZE1 maps
                // to "2" and every other profile to "1", so the suffix is not the profile's own
                // number.
                DUPresetItem.makeProfileAssistCarryOverKey(profileNo = if (profileNo == DccPrmProfileNo.CUSTOMIZE1) "2" else "1")
            }
        }
        // Reached only when the profile type resolved; a missing or unknown type returns false
        // before this.
        if (needsApply(carryOverKey))
            return true

        return false
    }

    fun needsApplyAutoGearChangeAdjust(): Boolean {
        if (needsApply(DUPresetItem.AUTO_GEAR_CHANGE_ADJUST.getKey()))
            return true
        if (needsApply(DUPresetItem.AUTO_GEAR_CHANGE_ADJUST_MAX.getKey()))
            return true
        if (needsApply(DUPresetItem.AUTO_GEAR_CHANGE_ADJUST_MIN.getKey()))
            return true

        return false
    }

    fun needsApplyAutoShift(shiftingMode: ShiftingMode): Boolean {
        // Keys are built from the enum ordinal, so reordering ShiftingMode changes which stored
        // settings are checked.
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
}
