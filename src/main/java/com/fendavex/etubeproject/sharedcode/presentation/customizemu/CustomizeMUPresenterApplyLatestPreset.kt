/*
 * Uploads the latest preset to the repository's current bike, and does nothing when no bike is
 * set.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizemu

import com.fendavex.etubeproject.sharedcode.repository

internal suspend fun applyLatestPreset() {
    val bike = repository.currentBike ?: return
    bike.uploadLatestPreset()
}
