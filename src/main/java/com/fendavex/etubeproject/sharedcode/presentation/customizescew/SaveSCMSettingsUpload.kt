/*
 * Uploads the current bike's latest preset; when there is no bike, nothing is uploaded.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizescew

import com.fendavex.etubeproject.sharedcode.repository

internal suspend fun CustomizeSCEWPresenter.saveSCMSettingsUpload() {
  val bike = repository.currentBike ?: return
  bike.uploadLatestPreset()
}
