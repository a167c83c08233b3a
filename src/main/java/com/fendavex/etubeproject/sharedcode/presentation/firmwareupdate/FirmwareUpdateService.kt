/*
 * Declares one suspending operation that runs a firmware update task for a version type and
 * returns its result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask

interface FirmwareUpdateService {
    suspend fun startUpdate(
        task: FirmwareUpdateTask,
        firmwareVersionType: FirmwareVersionType,
    ): FirmwareUpdateTask.UpdateResult
}
