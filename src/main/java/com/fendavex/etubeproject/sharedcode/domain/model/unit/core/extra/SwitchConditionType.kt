package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

/**
 * Signal line of a switch unit a button's condition is stored under (ST_CND_GET/SET carry the
 * four values A, B, C and S).
 */
enum class SwitchConditionType {
    SW_A,
    SW_B,
    SW_C,
    SW_S,
    NONE,
}
