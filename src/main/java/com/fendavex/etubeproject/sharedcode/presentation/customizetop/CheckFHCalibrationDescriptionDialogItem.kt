package com.fendavex.etubeproject.sharedcode.presentation.customizetop

/**
 * The texts of the freehub calibration dialog and the action of its second button.
 */
data class CheckFHCalibrationDescriptionDialogItem(
    val message: String,
    val secondAction: CheckFHCalibrationDescriptionDialogAction,
    val secondActionTitle: String,
    val cancelTitle: String,
)
