package com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftsetting

import com.fendavex.etubeproject.sharedcode.repository

private suspend fun FHAutoShiftSettingPresenter.uploadLatestPresetOfCurrentBike() {
    val currentBike = repository.currentBike
        ?: return
    currentBike.uploadLatestPreset()
}
