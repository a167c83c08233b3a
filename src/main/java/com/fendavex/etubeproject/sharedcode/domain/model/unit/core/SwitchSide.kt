package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

/**
 * Handlebar side a switch is mounted on.
 */
enum class SwitchSide {
    LEFT,
    RIGHT,
    BOTH,
}
