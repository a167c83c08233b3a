/*
 * Uploads the latest preset of the repository's current bike, and does nothing when no current
 * bike is set.
 */
package com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftsetting

import com.fendavex.etubeproject.sharedcode.repository

internal suspend fun FHAutoShiftSettingPresenter.uploadLatestPresetOfCurrentBike() {
    val currentBike = repository.currentBike
        ?: return
    currentBike.uploadLatestPreset()
}
