package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.ProfilePresetData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

class DUPresetReadWriter : PresetReadWriter(), DUReadWriter {

    /**
     * Returns null when the profile mode cannot be read or is neither basic nor fine-tune. The
     * assist mode only selects data for basic mode; fine-tune mode has a single data set per
     * profile.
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
     * Builds the whole profile from several reads; any read that yields null makes the result
     * null, so no partial data is returned.
     */
    override suspend fun readAssistProfileDataSet(profileNo: DccPrmProfileNo): AssistProfileUnitData? {
        // 本体情報の取得
        // Profile MODE取得
        val profileMode = readProfileModeType(profileNo)
        profileMode ?: return null
        // Max Torque設定値取得
        val maxTorqueMinMax = readMaxTorqueMinMax()
        maxTorqueMinMax ?: return null

        // プロファイル名称の取得
        var profileName: String? = null
        // Profiles 1 and 2 get fixed names and skip the unit read; other profiles take their name
        // from the unit, and a failed read aborts.
        when (profileNo) {
            DccPrmProfileNo.PROFILE_1 -> profileName = "Profile1"
            DccPrmProfileNo.PROFILE_2 -> profileName = "Profile2"
            else -> profileName = readProfileFullName(profileNo.profileName)
        }
        profileName ?: return null

        // アシストモード種別の取得
        val assistModeType = readAssistModeType(profileNo)
        assistModeType ?: return null

        var assistProfileUnitData: AssistProfileUnitData

        // アシストプロファイル本体の取得
        when (profileMode) {
            ProfileModeType.FINE_TUNE_MODE -> {
                // OFF is passed only to fill the parameter; the fine-tune path does not use the
                // assist mode.
                val fineTuneModeData = readAssistProfile(
                    profileNo,
                    DccPrmProfileAssistMode.OFF,
                    maxTorqueMinMax
                ) as FineTuneModeProfileData
                assistProfileUnitData = FineTuneModeUnitData(
                    assistProfileName = profileName,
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
            // All three modes must read successfully; one null drops the whole profile.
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

                // The casts rely on the basic-mode path of readAssistProfile building
                // BasicModeProfileData.
                assistProfileUnitData = BasicModeUnitData(
                    assistProfileName = profileName,
                    profileMode = profileMode,
                    profileNo = profileNo,
                    assistMode = assistModeType,
                    assistModeEco = ecoModeData as BasicModeProfileData,
                    assistModeTrailing = trailModeData as BasicModeProfileData,
                    assistModeBoost = boostModeData as BasicModeProfileData
                )
            }
        }

        return assistProfileUnitData
    }

}
