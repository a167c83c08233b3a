package com.fendavex.etubeproject.sharedcode.presentation.customizedu

import com.fendavex.etubeproject.sharedcode.repository

// Uploads the latest preset of the current bike; does nothing when no bike is selected.
internal suspend fun uploadLatestPresetOfCurrentBike() {
    // Read once into a local so the null check can smart-cast it.
    val currentBike = repository.currentBike
    if (currentBike == null) {
        return
    }
    currentBike.uploadLatestPreset()
}
