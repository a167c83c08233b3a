package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * Preset file access (Read / Write) for DU.
 */
class DUPresetReadWriter(
    storeName: String, context: Context
) : DUReadWriter, PresetReadWriter(storeName, context) {

    /**
     * This unit's canSetAssistCarryOver and canSetAssistCutOff flags decide whether the carry-over
     * and cut-off settings are read from the preset.
     */
    override val duUnit: DUUnit = DUUnit.DUEx
    override fun getItem(uiPresetItemType: UIPresetItemType): UIPresetItem? {
        return DUUIPresetItems.getItem(uiPresetItemType)
    }

    /**
     * Builds one fine-tune profile from stored preset values, or returns null if the character,
     * min torque, max torque or assist start value is missing or rejected. Carry-over and cut-off
     * never cause null; they fall back to SHORT and NATURAL.
     */
    private fun makeFineTuneModeProfileData(
        profileNo: DccPrmProfileNo,
        torqueSensorMaxLevelRange: MaxTorqueMinMax,
        profileModeType: ProfileModeType,
    ): FineTuneModeProfileData? {
        // A missing DESTINATION setting passes null into fromValueOrDefault. Only the cut-off
        // branch below also requires a non-null result.
        val destinationType = DestinationType.fromValueOrDefault(getSettingValue(key = DUPresetItem.DESTINATION.key)?.value?.toByte())
        // OEM and user profiles keep their values under separate key families, each indexed by
        // profileNo.value.
        val assistCharacteristicKey = when (profileNo) {
            DccPrmProfileNo.PROFILE_OEM_1, DccPrmProfileNo.PROFILE_OEM_2 -> DUPresetItem.makeOemFineTuneModeAssistCharacterKey(profileNo.value)
            DccPrmProfileNo.PROFILE_USER_1, DccPrmProfileNo.PROFILE_USER_2 -> DUPresetItem.makeUserFineTuneModeAssistCharacterKey(profileNo.value)
        }
        val minTorqueKey = when (profileNo) {
            DccPrmProfileNo.PROFILE_OEM_1, DccPrmProfileNo.PROFILE_OEM_2 -> DUPresetItem.makeOemFineTuneModeMinTorqueKey(profileNo.value)
            DccPrmProfileNo.PROFILE_USER_1, DccPrmProfileNo.PROFILE_USER_2 -> DUPresetItem.makeUserFineTuneModeMinTorqueKey(profileNo.value)
        }
        val maxTorqueKey = when (profileNo) {
            DccPrmProfileNo.PROFILE_OEM_1, DccPrmProfileNo.PROFILE_OEM_2 -> DUPresetItem.makeOemFineTuneModeMaxTorqueKey(profileNo.value)
            DccPrmProfileNo.PROFILE_USER_1, DccPrmProfileNo.PROFILE_USER_2 -> DUPresetItem.makeUserFineTuneModeMaxTorqueKey(profileNo.value)
        }
        val assistStartKey = when (profileNo) {
            DccPrmProfileNo.PROFILE_OEM_1, DccPrmProfileNo.PROFILE_OEM_2 -> DUPresetItem.makeOemFineTuneModeAssistStartKey(profileNo.value)
            DccPrmProfileNo.PROFILE_USER_1, DccPrmProfileNo.PROFILE_USER_2 -> DUPresetItem.makeUserFineTuneModeAssistStartKey(profileNo.value)
        }
        // Unlike the other keys, carry-over keys take a fixed "1" or "2" per profile rather than
        // profileNo.value.
        val assistCarryOverKey = when (profileNo) {
            DccPrmProfileNo.PROFILE_OEM_1 -> DUPresetItem.makeProfileAssistCarryOverKey("1")
            DccPrmProfileNo.PROFILE_OEM_2 -> DUPresetItem.makeProfileAssistCarryOverKey("2")
            DccPrmProfileNo.PROFILE_USER_1 -> DUPresetItem.makeUserAssistCarryOverKey("1")
            DccPrmProfileNo.PROFILE_USER_2 -> DUPresetItem.makeUserAssistCarryOverKey("2")
        }
        val assistCutOffKey = when (profileNo) {
            DccPrmProfileNo.PROFILE_OEM_1, DccPrmProfileNo.PROFILE_OEM_2 -> DUPresetItem.makeOemFineTuneModeAssistCutOffKey(profileNo.value)
            DccPrmProfileNo.PROFILE_USER_1, DccPrmProfileNo.PROFILE_USER_2 -> DUPresetItem.makeUserFineTuneModeAssistCutOffKey(profileNo.value)
        }
        // Arguments are read in this order: character, min torque, max torque, assist start
        return FineTuneModeProfileData(
            profileModeType = profileModeType,
            assistCharacterPreset = getSettingValue(key = assistCharacteristicKey)?.value?.toInt() ?: return null,
            minTorqueLevel = MaxTorqueLevel.fromValueOrNull(getSettingValue(key = minTorqueKey)?.value?.toInt(), range = torqueSensorMaxLevelRange) ?: return null,
            maxTorqueLevel = MaxTorqueLevel.fromValueOrNull(getSettingValue(key = maxTorqueKey)?.value?.toInt(), range = torqueSensorMaxLevelRange) ?: return null,
            assistStartLevel = AssistStartLevel.fromValueOrNull(getSettingValue(key = assistStartKey)?.value?.toInt()) ?: return null,
            assistCarryOverLevel = if (duUnit.canSetAssistCarryOver && destinationType != DestinationType.US_CLASS3 && destinationType != DestinationType.JP) {
                // A stored value that is missing or rejected by fromValueOrNull becomes SHORT
                // instead of failing the whole profile.
                AssistCarryOverLevel.fromValueOrNull(getSettingValue(key = assistCarryOverKey)?.value?.toInt()) ?: AssistCarryOverLevel.SHORT
            } else {
                // For US_CLASS3 and JP destinations, or units without carry-over, the stored value
                // is ignored.
                AssistCarryOverLevel.SHORT
            },
            assistCutOff = if (duUnit.canSetAssistCutOff && destinationType != null && destinationType != DestinationType.US_CLASS3 && destinationType != DestinationType.JP) {
                // Read only when the destination is known and is not US_CLASS3 or JP. A missing or
                // rejected value becomes NATURAL.
                AssistCutOff.fromValueOrNull(getSettingValue(key = assistCutOffKey)?.value?.toInt()) ?: AssistCutOff.NATURAL
            } else {
                AssistCutOff.NATURAL
            }
        )
    }

}
