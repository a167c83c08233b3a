/*
 * Starts a preset upload for the repository's current bike as a separate coroutine. The launcher
 * takes the caller's scope and launches an upload object in it. The upload reads
 * repository.currentBike only when it runs and stops quietly if none is set.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal final class CustomizeSuspensionControllableShiftSwitchSettingPresetUploadLauncher : suspend (CoroutineScope) -> Job {
    // Starts the upload in its own coroutine and returns its job without waiting for it
    override suspend operator fun invoke(coroutineScope: CoroutineScope): Job {
        // The upload instance serves directly as the launch block because its suspend
        // (CoroutineScope) type matches launch's receiver-style block, so it receives the new
        // child coroutine's scope.
        return coroutineScope.launch(block = CustomizeSuspensionControllableShiftSwitchSettingPresetUpload());
    }
}

internal final class CustomizeSuspensionControllableShiftSwitchSettingPresetUpload : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Read inside the launched coroutine, so a bike set between launch and start is the one
        // uploaded.
        val currentBike: MyBike? = repository.currentBike;
        if (currentBike == null) return;
        currentBike.uploadLatestPreset();
    }
}
