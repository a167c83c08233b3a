package com.fendavex.etubeproject.sharedcode.presentation.commondialog.o

/**
 * What closed common dialog O: its link text or its close button.
 */
enum class CommonDialogOResultType {
    LINK_CLICKED,
    CLOSE_BUTTON_CLICKED
}
