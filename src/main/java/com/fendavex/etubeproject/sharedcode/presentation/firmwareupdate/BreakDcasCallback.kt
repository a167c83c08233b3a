package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import kotlinx.coroutines.launch

/**
 * OK of the debug "break DCAS firmware" confirmation.
 */
class BreakDcasCallback(
    private val presenter: FirmwareUpdatePresenter,
    private val item: FirmwareUpdateItem
) : () -> Unit {
    override fun invoke() {
        presenter.launch { presenter.breakDcasOkCallback(item) }
    }
}
