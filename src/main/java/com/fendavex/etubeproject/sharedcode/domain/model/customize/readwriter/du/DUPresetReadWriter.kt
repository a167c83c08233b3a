package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DUCustomizeOptions
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

class DUPresetReadWriter(
    private val unit: UnitProtocol,
    bikeSettings: Preset? = null,
    settingValues: List<SettingValue>? = null
) :
    PresetReadWriter(unit, bikeSettings, settingValues), DUReadWriter {

    private var customizeOptions: DUCustomizeOptions = DUCustomizeOptions()

    /**
     * Builds the profile view from stored setting values. Returns null if max torque, assist
     * character or assist start is missing or out of range. Carry-over and cut-off never cause
     * null because they fall back to defaults.
     */
    private fun makeBasicModeProfileData(
        profileNo: DccPrmProfileNo,
        assistMode: DccPrmProfileAssistMode,
        maxTorqueMinMax: MaxTorqueMinMax,
        profileMode: ProfileModeType,
    ): BasicModeProfileData? {
        // A missing or unrecognised destination value falls back to the enum default rather than
        // failing.
        val destinationType = DestinationType.fromValueOrDefault(
            this.getSettingValue(DUPresetItem.DESTINATION.key)?.value?.toByte()
        )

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
        // Every branch must assign both vals, so adding a profile number means adding a branch
        // here. The carry-over key depends only on the profile's index ("1" or "2"), whereas the
        // cut-off key also varies with the assist mode.
        when (profileNo) {
            DccPrmProfileNo.OEM_1 -> {
                assistCarryOver =
                    DUPresetItem.makeProfileAssistCarryOverKey("1")
                assistCutOff =
                    DUPresetItem.makeOemAssistCutOffKey(
                        profileNo,
                        assistMode,
                    )
            }
            DccPrmProfileNo.OEM_2 -> {
                assistCarryOver =
                    DUPresetItem.makeProfileAssistCarryOverKey("2")
                assistCutOff =
                    DUPresetItem.makeOemAssistCutOffKey(
                        profileNo,
                        assistMode,
                    )

            }
            DccPrmProfileNo.USER_1 -> {
                assistCarryOver =
                    DUPresetItem.makeUserAssistCarryOverKey("1")
                assistCutOff =
                    DUPresetItem.makeUserAssistCutOffKey(
                        profileNo,
                        assistMode,
                    )

            }
            DccPrmProfileNo.USER_2 -> {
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
            // SHORT is forced when the unit cannot set carry-over or the destination is US_CLASS3
            // or JP, so any stored value is ignored in those cases.
            AssistCarryOverLevel.SHORT
        } else {
            // A missing or unknown stored value also becomes SHORT.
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
            // NATURAL is forced under the same unit and destination rules as carry-over, and it is
            // also the fallback for a missing or unknown value.
            AssistCutOff.NATURAL
        } else {
            AssistCutOff.fromValueOrNull(
                this.getSettingValue(assistCutOff)?.value?.toInt()
            ) ?: AssistCutOff.NATURAL
        }

        // The arguments are positional, so their order must match the BasicModeProfileData
        // constructor.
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

}
