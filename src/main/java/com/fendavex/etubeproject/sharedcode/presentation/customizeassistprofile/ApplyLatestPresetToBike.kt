/*
 * Uploads the latest preset to the repository's current bike when one is set.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.repository

/**
 * 現在の車体に最新のプリセットをアップロードする
 */
suspend fun applyLatestPresetToBike() {
    // Without a current bike, it returns quietly and uploads nothing.
    val currentBike = repository.currentBike ?: return
    currentBike.uploadLatestPreset()
}
