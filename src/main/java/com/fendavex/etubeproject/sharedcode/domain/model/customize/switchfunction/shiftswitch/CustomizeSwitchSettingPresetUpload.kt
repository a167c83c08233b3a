/*
 * Suspends to upload the latest preset of the repository's current bike. When no bike is current,
 * it returns without uploading, so callers need not check for a bike first.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.shiftswitch

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.repository

import kotlinx.coroutines.CoroutineScope

internal final class CustomizeSwitchSettingPresetUpload : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val currentBike: MyBike? = repository.currentBike;
        if (currentBike == null) return;
        currentBike.uploadLatestPreset();
    }
}
