package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import kotlinx.coroutines.launch

/**
 * OK of the debug "break IC2 firmware" confirmation.
 */
class BreakIc2Callback(
    private val presenter: FirmwareUpdatePresenter,
    private val item: FirmwareUpdateItem
) : () -> Unit {
    override fun invoke() {
        presenter.launch { presenter.breakMspIc2OkCallback(item) }
    }
}
