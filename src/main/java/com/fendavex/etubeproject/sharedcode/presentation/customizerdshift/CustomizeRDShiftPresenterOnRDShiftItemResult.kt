/*
 * Has the current bike upload its latest preset, and does nothing when no bike is current.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.repository

internal suspend fun uploadLatestPresetOfCurrentBike() {
    val bike = repository.currentBike ?: return
    bike.uploadLatestPreset()
}
