/*
 * Relays firmware update progress to the connecting presenter, and at the start of each item
 * restarts progress at zero and shows a localized message naming that item's unit.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

internal class BleConnectingPresenterFirmwareUpdateListener(
    private val presenter: BleConnectingPresenter,
    private val view: BleConnectingView
) : FirmwareUpdateTask.Listener {
    override fun onProgressChanged(progress: Float) {
        presenter.updateProgress(progress)
    }

    override fun onStartUpdateItem(item: FirmwareUpdateItem) {
        // Each item's progress starts again from 0, passed with the second flag set to true.
        presenter.updateProgress(
            0f,
            true
        )

        val message: String = localization.firmwareUpdateIsUpdatingFw.localize(
            item.unit.name
        )

        view.setMessage(
            message = message
        )
    }
}
