/*
 * Uploads every non-directory file in the data unit directory as a unit component, then clears
 * isUploadingAllUnitComponentFiles.
 */
package com.fendavex.etubeproject.sharedcode.models

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log

internal suspend fun ETubeDataRepository.uploadAllUnitComponentFilesInBackground() {
    Log.debugLog("uploadAllUnitComponentFiles: START")
    val dataUnitDirectory = CommonFile(applicationDirectoryManager.dataUnitDirectoryPath)
    dataUnitDirectory.listFiles { !it.isDirectory() }.forEach {
        try {
            Log.debugLog("upload unit component: ${it.filePath}")
            createUnitComponent(it)
            // Runs only if createUnitComponent returns, so a file whose upload throws stays on
            // disk, and the catch logs it and moves on.
            it.delete()
        } catch (e: Throwable) {
            Log.exceptionLog("Failed to upload unit component: ${e.message}")
        }
    }
    Log.debugLog("uploadAllUnitComponentFiles: END")
    isUploadingAllUnitComponentFiles = false
}
