/*
 * As a follow-up step on the select presenter, uploads the repository's current bike's latest
 * preset.
 */
package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect

import com.fendavex.etubeproject.sharedcode.repository

internal suspend fun AutoShiftSettingSelectPresenter.saveSettingsFollowUp() {
    val currentBike = repository.currentBike
    // With no current bike, nothing is uploaded.
    if (currentBike != null) {
        currentBike.uploadLatestPreset()
    }
}
