package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import kotlinx.coroutines.launch

/**
 * OK of the debug "force update" confirmation.
 */
class ForceUpdateCallback(
    private val presenter: FirmwareUpdatePresenter,
    private val item: FirmwareUpdateItem
) : () -> Unit {
    override fun invoke() {
        presenter.launch { presenter.forceUpdateOkCallback(item) }
    }
}
