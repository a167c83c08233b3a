/*
 * Describes one assist profile's unit data (profile number, mode and display name) and provides a
 * factory that picks the default data for a profile slot. makeDefault prefers the slot's own
 * default, then the other slot's default if that one has the requested mode, and otherwise builds
 * a new Fendavex default in the requested mode. A reused default is copied with the name
 * "Profile1" or "Profile2", so the passed-in defaults are not renamed in place.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

interface AssistProfileUnitData {
    val profileNo: DccPrmProfileNo
    val profileMode: ProfileModeType
    val displayName: String
    /**
     * The display name defaults to the current one, so a call with no argument gives an otherwise
     * identical copy.
     */
    fun copyWithDisplayName(
        displayName: String = this.displayName,
    ): AssistProfileUnitData

    companion object {
        fun makeDefault(
            isProfile1: Boolean,
            profileModeType: ProfileModeType,
            defaultProfile1: AssistProfileUnitData,
            defaultProfile2: AssistProfileUnitData,
        ): AssistProfileUnitData {
            // defaultSelected is the default for the same slot, while default is the other slot's
            // one.
            val defaultSelected = if (isProfile1) defaultProfile1 else defaultProfile2
            val default = if (isProfile1) defaultProfile2 else defaultProfile1
            val displayName = if (isProfile1) "Profile1" else "Profile2"
            // For example, with isProfile1 true, FINE_TUNE_MODE requested, defaultProfile1 in
            // BASIC_MODE and defaultProfile2 in FINE_TUNE_MODE, defaultProfile2 is returned,
            // renamed "Profile1".
            if (profileModeType != defaultSelected.profileMode) {
                if (profileModeType != default.profileMode) {
                    // Neither default has the requested mode: build a Fendavex default
                    // using the highest assist start level of the other mode's defaults.
                    val dccPrmProfileNo =
                        if (isProfile1) DccPrmProfileNo.USER_PROFILE_1 else DccPrmProfileNo.USER_PROFILE_2
                    return when (profileModeType) {
                        ProfileModeType.BASIC_MODE -> {
                            // When neither default is in BASIC_MODE, both are expected to be
                            // FineTuneModeUnitData; any other type makes the cast throw
                            // ClassCastException.
                            val fineTuneModeUnitData1 = defaultProfile1 as FineTuneModeUnitData
                            val fineTuneModeUnitData2 = defaultProfile2 as FineTuneModeUnitData
                            // Start levels of 2 and 3 give 3.
                            val assistStartLevel = maxOf(
                                fineTuneModeUnitData1.assistStartLevel.value,
                                fineTuneModeUnitData2.assistStartLevel.value,
                            )
                            // The built profile takes the slot's USER_PROFILE number, not the
                            // number of either default.
                            BasicModeUnitData.makeFendavexDefault(
                                profileNo = dccPrmProfileNo,
                                assistStartLevel = AssistStartLevel.fromValue(assistStartLevel),
                            )
                        }

                        ProfileModeType.FINE_TUNE_MODE -> {
                            val basicModeUnitData1 = defaultProfile1 as BasicModeUnitData
                            val basicModeUnitData2 = defaultProfile2 as BasicModeUnitData
                            // Takes the highest of the six start levels, eco, trail and boost from
                            // both basic defaults, so one level covers the whole fine-tune
                            // profile.
                            val assistStartLevel = maxOf(
                                basicModeUnitData1.eco.assistStartLevel.value,
                                basicModeUnitData1.trail.assistStartLevel.value,
                                basicModeUnitData1.boost.assistStartLevel.value,
                                basicModeUnitData2.eco.assistStartLevel.value,
                                basicModeUnitData2.trail.assistStartLevel.value,
                                basicModeUnitData2.boost.assistStartLevel.value,
                            )
                            FineTuneModeUnitData.makeFendavexDefault(
                                profileNo = dccPrmProfileNo,
                                assistStartLevel = AssistStartLevel.fromValue(assistStartLevel),
                            )
                        }
                    }
                } else return default.copyWithDisplayName(displayName = displayName)
            } else return defaultSelected.copyWithDisplayName(displayName = displayName)
        }
    }
}
