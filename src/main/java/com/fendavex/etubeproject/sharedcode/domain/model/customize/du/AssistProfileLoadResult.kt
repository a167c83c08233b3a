/*
 * Bundles loaded user and OEM assist profiles and derives one label per profile slot, combining a
 * display name with the user profile's mode name.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

data class AssistProfileLoadResult(
    val profileType: ProfileType,
    val userProfile1: AssistProfileUnitData,
    val userProfile2: AssistProfileUnitData,
    val oemProfile1: AssistProfileUnitData,
    val oemProfile2: AssistProfileUnitData,
    val maxTorqueMinMax: MaxTorqueMinMax,
    val destinationType: DestinationType,
) {

    private val profile1DisplayName: String
        get() {
            // Unchanged names, such as both being "Eco", fall back to the fixed slot label.
            return if (userProfile1.displayName != oemProfile1.displayName)
                userProfile1.displayName
            else
                "Profile1"
        }

    private val profile2DisplayName: String
        get() {
            return if (userProfile2.displayName != oemProfile2.displayName)
                userProfile2.displayName
            else
                "Profile2"
        }

    /**
     * Getter, so recomputed on each read, giving e.g. "Profile1 : " plus the mode name.
     */
    val profile1SettingValue: String get() = "$profile1DisplayName : ${userProfile1.profileMode.modeName}"

    val profile2SettingValue: String get() = "$profile2DisplayName : ${userProfile2.profileMode.modeName}"
}
