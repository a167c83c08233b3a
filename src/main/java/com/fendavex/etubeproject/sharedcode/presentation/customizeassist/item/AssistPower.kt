package com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item

/**
 * The assist power chosen for one assist mode.
 */
enum class AssistPower {
    HIGH,
    MEDIUM,
    LOW
}
