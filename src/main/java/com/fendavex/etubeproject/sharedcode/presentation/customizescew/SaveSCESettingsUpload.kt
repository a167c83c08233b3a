/*
 * Uploads the current bike's latest preset, or returns without doing anything when there is no
 * bike.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizescew

import com.fendavex.etubeproject.sharedcode.repository

internal suspend fun CustomizeSCEWPresenter.saveSCESettingsUpload() {
  val bike = repository.currentBike ?: return
  bike.uploadLatestPreset()
}
