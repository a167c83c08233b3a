package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData

/**
 * Holds one FirmwareUpdatingData from construction, and every invoke hands that same reference to
 * lambda13.
 */
class BleConnectingPresenterLambda13(val presenter: BleConnectingPresenter,
                                     val data: FirmwareUpdatingData) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.lambda13(presenter, data)
    }
}
