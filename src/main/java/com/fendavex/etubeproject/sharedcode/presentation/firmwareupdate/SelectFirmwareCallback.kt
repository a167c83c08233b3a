package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import kotlinx.coroutines.launch

/**
 * Called by the debug firmware select screen with the item whose firmware was chosen; that item
 * is then updated.
 */
class SelectFirmwareCallback(private val presenter: FirmwareUpdatePresenter) : (FirmwareUpdateItem) -> Unit {
    override fun invoke(item: FirmwareUpdateItem) {
        presenter.launch { presenter.forceUpdateOnSelect(item) }
    }
}
