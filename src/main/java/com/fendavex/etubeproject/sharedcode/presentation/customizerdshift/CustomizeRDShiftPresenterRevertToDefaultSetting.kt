/*
 * Has the current bike upload its latest preset, and returns quietly when the repository holds no
 * current bike.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.repository

internal suspend fun uploadLatestPresetAfterRevert() {
    val bike = repository.currentBike ?: return
    bike.uploadLatestPreset()
}
