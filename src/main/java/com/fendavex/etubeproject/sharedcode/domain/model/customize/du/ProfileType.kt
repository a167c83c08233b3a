/*
 * Names the two assist profiles, gives their localized titles, and converts them to and from the
 * profile entries of RidingCharacteristicType.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.localization

/**
 * The two assist profiles of a drive unit.
 */
enum class ProfileType {
    P1,
    P2;

    val title: String
        get() = when (this) {
            P1 -> localization.unitDUProfile1
            P2 -> localization.unitDUProfile2
        }

    /** The riding characteristic of this profile (fromRidingCharacteristicTypeOrNull's inverse). */
    val ridingCharacteristicType: RidingCharacteristicType
        get() = when (this) {
            P1 -> RidingCharacteristicType.PROFILE_1
            P2 -> RidingCharacteristicType.PROFILE_2
        }

    /**
     * Gives the other profile, so toggling twice returns the start.
     */
    fun toggle(): ProfileType = if (this == P1) P2 else P1

    companion object {
        /**
         * Null and any pattern other than PROFILE_1 or PROFILE_2, such as DEFAULT or CUSTOMIZE,
         * give null.
         */
        fun fromRidingCharacteristicTypeOrNull(type: RidingCharacteristicType?): ProfileType? = when (type) {
            RidingCharacteristicType.PROFILE_1 -> P1
            RidingCharacteristicType.PROFILE_2 -> P2
            else -> null
        }
    }
}
