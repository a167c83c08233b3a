/*
 * Bridges firmware update task callbacks to a BleConnectingManager. When an item starts, progress
 * resets to zero and a localized message naming the item's unit goes to the manager's listener.
 * Later progress values pass straight to the manager.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

class BleConnectingManagerFirmwareUpdateListener(
    private val manager: BleConnectingManager,
) : FirmwareUpdateTask.Listener {

    override fun onStartUpdateItem(item: FirmwareUpdateItem) {
        // Progress restarts at 0 for each item, so one unit's bar does not continue from the
        // previous unit.
        manager.updateProgress(0f, true)
        // タイトルの変更
        val message = localize(
            localization.firmwareUpdateIsUpdatingFw,
            item.unit.name
        )
        manager.listener.setMessage(message)
    }

    override fun onProgressChanged(progress: Float) {
        manager.updateProgress(progress)
    }
}
