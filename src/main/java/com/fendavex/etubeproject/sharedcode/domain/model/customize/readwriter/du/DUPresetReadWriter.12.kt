package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.ProfilePresetData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * Writes drive unit preset values through setSettingValue, using keys built by DUPresetItem.
 */
class DUPresetReadWriter : PresetReadWriter(), DUReadWriter {

    /**
     * Each mode branch returns true once all of its writes have been issued. The results of the
     * individual setSettingValue calls are not used.
     */
    override suspend fun writeAssistProfile(
        data: ProfilePresetData,
        maxTorqueMinMax: MaxTorqueMinMax,
        profileNo: DccPrmProfileNo,
        isApplied: Boolean,
        destinationType: DestinationType,
    ): Boolean {
        // The casts below depend on profileMode matching the concrete data class. A mismatch
        // throws ClassCastException.
        when (data.profileMode) {
            ProfileModeType.BASIC_MODE -> {
                data as BasicModeProfileData
                val target = data.assistMode
                // Basic mode keys depend on both the profile number and the assist mode, so each
                // assist mode gets its own set of values.
                val maxTorqueLevelKey = DUPresetItem.makeProfileMaxTorqueKey(profileNo, target)
                val assistCharacterLevelKey = DUPresetItem.makeProfileAssistCharacterKey(profileNo, target)
                val assistStartLevelKey = DUPresetItem.makeProfileAssistStartKey(profileNo, target)
                // OEM profiles use the profile keys, user profiles the user keys
                val carryOverLevelKey = when (profileNo) {
                    DccPrmProfileNo.OEM1 -> DUPresetItem.makeProfileAssistCarryOverKey("1")
                    DccPrmProfileNo.OEM2 -> DUPresetItem.makeProfileAssistCarryOverKey("2")
                    DccPrmProfileNo.USER1 -> DUPresetItem.makeUserAssistCarryOverKey("1")
                    DccPrmProfileNo.USER2 -> DUPresetItem.makeUserAssistCarryOverKey("2")
                }
                // All four profile numbers are listed without an else. Adding a profile number
                // will fail to compile here until a key is chosen for it.
                val cutOffLevelKey = when (profileNo) {
                    DccPrmProfileNo.OEM1, DccPrmProfileNo.OEM2 -> DUPresetItem.makeOemAssistCutOffKey(
                        profileNo,
                        target,
                    )

                    DccPrmProfileNo.USER1, DccPrmProfileNo.USER2 -> DUPresetItem.makeUserAssistCutOffKey(
                        profileNo,
                        target,
                    )
                }
                // The stored text is the torque value resolved against maxTorqueMinMax, not the
                // level itself. The flag shows whether that level is selectable for this assist
                // mode.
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
                // Assist start, carry-over and cut-off are passed true for the flag, without
                // checking any range.
                setSettingValue(
                    assistStartLevelKey,
                    "${data.assistStartLevel.value}",
                    true,
                    isApplied,
                )
                // A null level is written as the text "null" by the string template.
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
                data as FineTuneModeProfileData
                // Fine tune keys use only the profile number, so there is one set per profile for
                // every assist mode. The else branch covers USER1 and USER2.
                val assistCharacterLevelKey = when (profileNo) {
                    DccPrmProfileNo.OEM1, DccPrmProfileNo.OEM2 -> DUPresetItem.makeOemFineTuneModeAssistCharacterKey(
                        profileNo.value,
                    )

                    else -> DUPresetItem.makeUserFineTuneModeAssistCharacterKey(profileNo.value)
                }
                val maxTorqueLevelKey = when (profileNo) {
                    DccPrmProfileNo.OEM1, DccPrmProfileNo.OEM2 -> DUPresetItem.makeOemFineTuneModeMaxTorqueKey(
                        profileNo.value,
                    )

                    else -> DUPresetItem.makeUserFineTuneModeMaxTorqueKey(profileNo.value)
                }
                val minTorqueLevelKey = when (profileNo) {
                    DccPrmProfileNo.OEM1, DccPrmProfileNo.OEM2 -> DUPresetItem.makeOemFineTuneModeMinTorqueKey(
                        profileNo.value,
                    )

                    else -> DUPresetItem.makeUserFineTuneModeMinTorqueKey(profileNo.value)
                }
                val assistStartLevelKey = when (profileNo) {
                    DccPrmProfileNo.OEM1, DccPrmProfileNo.OEM2 -> DUPresetItem.makeOemFineTuneModeAssistStartKey(
                        profileNo.value,
                    )

                    else -> DUPresetItem.makeUserFineTuneModeAssistStartKey(profileNo.value)
                }
                // These carry-over keys match the basic mode branch, so both modes write the same
                // key for a given profile.
                val carryOverLevelKey = when (profileNo) {
                    DccPrmProfileNo.OEM1 -> DUPresetItem.makeProfileAssistCarryOverKey("1")
                    DccPrmProfileNo.OEM2 -> DUPresetItem.makeProfileAssistCarryOverKey("2")
                    DccPrmProfileNo.USER1 -> DUPresetItem.makeUserAssistCarryOverKey("1")
                    DccPrmProfileNo.USER2 -> DUPresetItem.makeUserAssistCarryOverKey("2")
                }
                val cutOffLevelKey = when (profileNo) {
                    DccPrmProfileNo.OEM1, DccPrmProfileNo.OEM2 -> DUPresetItem.makeOemFineTuneModeAssistCutOffKey(
                        profileNo.value,
                    )

                    else -> DUPresetItem.makeUserFineTuneModeAssistCutOffKey(profileNo.value)
                }
                setSettingValue(
                    maxTorqueLevelKey,
                    "${data.maxTorqueLevel.getValue(maxTorqueMinMax)}",
                    duUnit.selectableFineTuneModeMinTorqueLevelRange.list.contains(data.maxTorqueLevel),
                    isApplied,
                )
                // The minimum torque is also resolved against maxTorqueMinMax before it is stored.
                setSettingValue(
                    minTorqueLevelKey,
                    "${data.minTorqueLevel.getValue(maxTorqueMinMax)}",
                    duUnit.getSelectableFineTuneModeMaxTorqueLevelRange(data.minTorqueLevel).list.contains(
                        data.minTorqueLevel,
                    ),
                    isApplied,
                )
                setSettingValue(
                    assistStartLevelKey,
                    "${data.assistStartLevel.value}",
                    true,
                    isApplied,
                )
                // The assist character is written through its string form, not through a value
                // property.
                setSettingValue(
                    assistCharacterLevelKey,
                    "${data.assistCharacter}",
                    true,
                    isApplied,
                )
                // Unlike basic mode, this carry-over level is non-null here, so the text "null" is
                // never written for it.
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
     * The byte is written as signed decimal text, so a negative byte gets a leading minus sign.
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

    /**
     * No isError is passed here, so setSettingValue's default applies.
     */
    override suspend fun writeAutoPowerOffTime(
        autoPowerOffTime: Int,
        isApplied: Boolean,
    ): Boolean =
        setSettingValue(DUPresetItem.AUTO_POWER_OFF.key, autoPowerOffTime.toString(), isApplied = isApplied)
}
