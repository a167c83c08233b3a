package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.repository

internal suspend fun uploadLatestPresetAfterEBikeModeUpdate() {
    // If no bike is current, the mode update uploads nothing and returns quietly.
    val bike = repository.currentBike ?: return
    bike.uploadLatestPreset()
}
