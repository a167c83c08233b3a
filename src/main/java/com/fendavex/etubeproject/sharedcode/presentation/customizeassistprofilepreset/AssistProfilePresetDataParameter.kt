/*
 * Carries the values for two profile slots: user and initial data for each (either may be null),
 * non-null defaults for both, a torque range, the selected slot, a path and a destination. The
 * factory takes data framed as selected versus other and places it into fixed slot fields.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType

/**
 * Plain holder of read-only fields with no checks, so a caller building it directly must keep the
 * slot fields consistent with selectedProfileType.
 */
class AssistProfilePresetDataParameter(
    val userProfile1Setting: AssistProfilePresetData?,
    val userProfile2Setting: AssistProfilePresetData?,
    val initialProfile1Setting: AssistProfilePresetData?,
    val initialProfile2Setting: AssistProfilePresetData?,
    val defaultProfile1Setting: AssistProfileUnitData,
    val defaultProfile2Setting: AssistProfileUnitData,
    val maxTorqueMinMax: MaxTorqueMinMax,
    val selectedProfileType: ProfileType,
    val directoryPath: String,
    val destinationType: DestinationType,
) {
    companion object {
        /**
         * Defaults, torque range, type, path and destination pass through unchanged in both
         * branches; only the user and initial pairs move.
         */
        fun makeNoPair(
            userProfile: AssistProfilePresetData?,
            initialProfile: AssistProfilePresetData?,
            otherProfileData: AssistProfilePresetData?,
            initialOtherProfile: AssistProfilePresetData?,
            defaultProfile1Setting: AssistProfileUnitData,
            defaultProfile2Setting: AssistProfileUnitData,
            maxTorqueMinMax: MaxTorqueMinMax,
            selectedProfileType: ProfileType,
            directoryPath: String,
            destinationType: DestinationType
        ): AssistProfilePresetDataParameter {
            // The when has no else and covers P1 and P2, so a new ProfileType constant stops this
            // from compiling until it gets a branch.
            return when (selectedProfileType) {
                ProfileType.P1 -> AssistProfilePresetDataParameter(
                    userProfile1Setting = userProfile,
                    userProfile2Setting = otherProfileData,
                    initialProfile1Setting = initialProfile,
                    initialProfile2Setting = initialOtherProfile,
                    defaultProfile1Setting = defaultProfile1Setting,
                    defaultProfile2Setting = defaultProfile2Setting,
                    maxTorqueMinMax = maxTorqueMinMax,
                    selectedProfileType = selectedProfileType,
                    directoryPath = directoryPath,
                    destinationType = destinationType
                )
                // Swaps the pairs. With P2 selected, userProfile A and otherProfileData B give
                // userProfile1Setting = B and userProfile2Setting = A, and the initial pair swaps
                // the same way.
                ProfileType.P2 -> AssistProfilePresetDataParameter(
                    userProfile1Setting = otherProfileData,
                    userProfile2Setting = userProfile,
                    initialProfile1Setting = initialOtherProfile,
                    initialProfile2Setting = initialProfile,
                    defaultProfile1Setting = defaultProfile1Setting,
                    defaultProfile2Setting = defaultProfile2Setting,
                    maxTorqueMinMax = maxTorqueMinMax,
                    selectedProfileType = selectedProfileType,
                    directoryPath = directoryPath,
                    destinationType = destinationType
                )
            }
        }
    }
}
