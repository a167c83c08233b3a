package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * Name slot of a profile; the value is the slot byte and profileNo the profile number (1 or 2).
 */
enum class DccPrmProfileName(val value: Byte, val profileNo: Int) {
    PROFILE_1(0x00, 1),
    PROFILE_2(0x01, 2);
}
