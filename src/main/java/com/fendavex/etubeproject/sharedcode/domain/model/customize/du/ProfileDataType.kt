package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * The settings of a profile's assist mode that a slider edits.
 */
enum class ProfileDataType {
    ASSIST_CHARACTER,
    MAX_TORQUE,
    ASSIST_START,
    ASSIST_CARRY_OVER,
    ASSIST_CUT_OFF;
}
