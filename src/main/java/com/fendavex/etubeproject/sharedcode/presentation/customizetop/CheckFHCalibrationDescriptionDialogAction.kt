package com.fendavex.etubeproject.sharedcode.presentation.customizetop

/**
 * What the second button of the freehub calibration dialog does.
 */
sealed class CheckFHCalibrationDescriptionDialogAction {
    /** The dialog is not offered again. */
    object NotAskAgain : CheckFHCalibrationDescriptionDialogAction()
}
