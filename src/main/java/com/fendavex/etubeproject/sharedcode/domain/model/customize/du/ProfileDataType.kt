package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * The settings of a profile's assist mode that a slider edits. The profile screen reads the first
 * three by ordinal (max torque, assist character, assist start), so keep the declaration order.
 */
enum class ProfileDataType {
    MAX_TORQUE,
    ASSIST_CHARACTER,
    ASSIST_START,
    ASSIST_CARRY_OVER,
    ASSIST_CUT_OFF;
}
