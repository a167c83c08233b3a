package com.fendavex.etubeproject.presentation.autoshiftsettingedit

/**
 * The seek bar's step button being held: PLUS moves up, MINUS down.
 */
enum class SeekBarButtonType {
    PLUS,
    MINUS,
}
