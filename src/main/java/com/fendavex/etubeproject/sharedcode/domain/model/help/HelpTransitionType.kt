package com.fendavex.etubeproject.sharedcode.domain.model.help

/**
 * How a help screen was opened: pushed onto the navigation stack, or shown as a modal.
 */
enum class HelpTransitionType {
    PUSH,
    MODAL;
}
