package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * Assist profile number: two OEM defaults and two user profiles. The value is the profile byte.
 */
enum class DccPrmProfileNo(val value: Byte, val profileName: DccPrmProfileName) {
    OEM_DEFAULT_PROFILE_1(0x00, DccPrmProfileName.PROFILE_1),
    OEM_DEFAULT_PROFILE_2(0x01, DccPrmProfileName.PROFILE_2),
    USER_PROFILE_1(0x02, DccPrmProfileName.PROFILE_1),
    USER_PROFILE_2(0x03, DccPrmProfileName.PROFILE_2);

    val isUserProfile: Boolean
        get() = this == USER_PROFILE_1 || this == USER_PROFILE_2
}
