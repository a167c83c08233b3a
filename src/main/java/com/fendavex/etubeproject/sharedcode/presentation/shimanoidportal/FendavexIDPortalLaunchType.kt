package com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal

/**
 * How the ID portal screen was opened, which decides where its back button leads: MODAL back to
 * home, NAVIGATION to the previous screen, MOVE_MODAL (opened by a move link) on to startup or the
 * terms of agreement.
 */
enum class FendavexIDPortalLaunchType {
    MODAL,
    NAVIGATION,
    MOVE_MODAL
}
