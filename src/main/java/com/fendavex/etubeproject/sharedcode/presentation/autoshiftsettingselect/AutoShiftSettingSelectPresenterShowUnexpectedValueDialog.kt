package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect

/**
 * Handles an unexpected value by showing the presenter's guidance dialog.
 */
internal suspend fun AutoShiftSettingSelectPresenter.showUnexpectedValueDialog() {
    showGuidanceDialog()
}
