/*
 * Uploads the current bike's latest preset, returning silently when the repository has no bike.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizescew

import com.fendavex.etubeproject.sharedcode.repository

internal suspend fun CustomizeSCEWPresenter.saveWirelessSettingsUpload() {
  val bike = repository.currentBike ?: return
  bike.uploadLatestPreset()
}
