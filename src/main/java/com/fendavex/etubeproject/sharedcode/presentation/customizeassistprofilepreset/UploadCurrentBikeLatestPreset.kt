package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.repository

/**
 * Uploads the latest preset of the current bike; does nothing when no bike is selected.
 */
suspend fun uploadCurrentBikeLatestPreset() {
    // Read once, so the upload targets this bike even if the selection changes.
    val setting = repository.currentBike ?: return
    setting.uploadLatestPreset()
}
