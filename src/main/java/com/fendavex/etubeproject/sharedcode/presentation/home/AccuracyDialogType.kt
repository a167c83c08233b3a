package com.fendavex.etubeproject.sharedcode.presentation.home

/**
 * The power accuracy dialogs that offer "do not ask again": 194 and 195 on the power meter
 * customize screens, 200 on the bike's customize screen.
 */
enum class AccuracyDialogType {
    DIALOG_194,
    DIALOG_195,
    DIALOG_200
}
