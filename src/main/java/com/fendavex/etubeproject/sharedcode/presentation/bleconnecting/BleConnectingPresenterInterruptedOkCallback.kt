package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData

/**
 * Holds one FirmwareUpdatingData from construction, and every invoke hands that same reference to
 * onInterruptedOk.
 */
class BleConnectingPresenterInterruptedOkCallback(val presenter: BleConnectingPresenter,
                                     val data: FirmwareUpdatingData) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onInterruptedOk(presenter, data)
    }
}
