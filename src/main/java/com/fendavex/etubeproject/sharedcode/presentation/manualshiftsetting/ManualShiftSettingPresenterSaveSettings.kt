/*
 * After saving, uploads the current bike's latest preset, and does nothing more when there is no
 * current bike.
 */
package com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting

import com.fendavex.etubeproject.sharedcode.repository

internal suspend fun ManualShiftSettingPresenter.saveSettingsFollowUp() {
    repository.currentBike
        ?.uploadLatestPreset()
        ?: return
}
