package com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item

/**
 * The three assist modes of the assist mode setting row.
 */
enum class AssistMode {
    BOOST,
    TRAIL,
    ECO
}
