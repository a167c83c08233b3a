package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * Builds the parameters for editing one assist profile. The other profile is attached as its pair
 * only when it has its own setting file.
 */
class CustomizeAssistProfilePresetPresenter(
    private val maxTorqueMinMax: MaxTorqueMinMax,
    private val defaultProfile1Setting: AssistProfileUnitData,
    private val defaultProfile2Setting: AssistProfileUnitData,
    private val directoryPath: String,
    private val destinationType: DestinationType,
) : CoroutinePresenter() {
    /**
     * Writes the corrected file name and display name back onto the caller's item, and onto
     * otherProfileItem when it is paired.
     */
    private fun makeParameter(
        isProfile1: Boolean,
        item: AssistProfilePresetItem,
        otherProfileItem: AssistProfilePresetItem
    ): AssistProfilePresetDataParameter {
        item.fileName = makeFileName(item)
        item.displayName = DUReadWriter.correctDisplayName(item.displayName, isProfile1)

        val profileSetting = when (item.profileModeType) {
            // The cast needs profileModeType to match the item's concrete class, or it throws
            // ClassCastException.
            ProfileModeType.FINE_TUNE -> (item as FineTuneModeItem).toFineTuneData()
            ProfileModeType.BASIC -> (item as BasicModeItem).toBasicModeDataSet()
        }
        // Kept as the unedited baseline for this profile next to the working setting.
        val beforeSetting = profileSetting.copy()

        // The other profile is left out when it shares the setting file or is empty
        val pairingProfileSetting = if (otherProfileItem.isSameSettingFile || otherProfileItem is AssistProfilePresetEmptyItem) {
            null
        } else {
            otherProfileItem.fileName = makeFileName(otherProfileItem)
            // The other item fills the opposite slot, so its display name is corrected for the
            // other profile.
            otherProfileItem.displayName = DUReadWriter.correctDisplayName(otherProfileItem.displayName, !isProfile1)
            when (otherProfileItem.profileModeType) {
                ProfileModeType.FINE_TUNE -> (otherProfileItem as FineTuneModeItem).toFineTuneData()
                ProfileModeType.BASIC -> (otherProfileItem as BasicModeItem).toBasicModeDataSet()
            }
        }
        // Null whenever no pair is attached.
        val pairingBeforeSetting = pairingProfileSetting?.copy()

        // The edited setting goes into the slot matching isProfile1, and ProfileType marks which
        // slot is being edited.
        return if (isProfile1) {
            AssistProfilePresetDataParameter(
                profile1Setting = profileSetting,
                profile2Setting = pairingProfileSetting,
                profile1Before = beforeSetting,
                profile2Before = pairingBeforeSetting,
                defaultProfile1Setting,
                defaultProfile2Setting,
                maxTorqueMinMax,
                ProfileType.P1,
                directoryPath,
                destinationType,
            )
        } else {
            AssistProfilePresetDataParameter(
                profile1Setting = pairingProfileSetting,
                profile2Setting = profileSetting,
                profile1Before = pairingBeforeSetting,
                profile2Before = beforeSetting,
                defaultProfile1Setting,
                defaultProfile2Setting,
                maxTorqueMinMax,
                ProfileType.P2,
                directoryPath,
                destinationType,
            )
        }
    }

    private fun makeParameterForNew(
        isProfile1: Boolean,
        profileModeType: ProfileModeType,
        otherProfileItem: AssistProfilePresetItem
    ): AssistProfilePresetDataParameter {
        // A new profile starts from the default setting for its slot and the chosen mode.
        val newProfileData = AssistProfileUnitData.makeDefault(isProfile1, profileModeType, defaultProfile1Setting, defaultProfile2Setting)
        // Null is passed because there is no existing item yet to name the file from.
        val newProfileSettingData = AssistProfilePresetData.makeFromUnitData(newProfileData.copyWithDisplayName(), makeFileName(null))

        val profileSetting: AssistProfilePresetData = newProfileSettingData
        val beforeSetting = profileSetting.copy()

        // The other profile is left out when it shares the setting file or is empty
        val pairingProfileSetting = if (otherProfileItem.isSameSettingFile || otherProfileItem is AssistProfilePresetEmptyItem) {
            null
        } else {
            otherProfileItem.fileName = makeFileName(otherProfileItem)
            otherProfileItem.displayName = DUReadWriter.correctDisplayName(otherProfileItem.displayName, !isProfile1)
            when (otherProfileItem.profileModeType) {
                ProfileModeType.FINE_TUNE -> (otherProfileItem as FineTuneModeItem).toFineTuneData()
                ProfileModeType.BASIC -> (otherProfileItem as BasicModeItem).toBasicModeDataSet()
            }
        }
        val pairingBeforeSetting = pairingProfileSetting?.copy()

        // The edited setting is passed first whatever its slot, and the ProfileType argument says
        // which slot it is.
        return AssistProfilePresetDataParameter.makeNoPair(
            profileSetting,
            beforeSetting,
            pairingProfileSetting,
            pairingBeforeSetting,
            defaultProfile1Setting,
            defaultProfile2Setting,
            maxTorqueMinMax,
            if (isProfile1) ProfileType.P1 else ProfileType.P2,
            directoryPath,
            destinationType,
        )
    }
}
