package com.fendavex.etubeproject.presentation.firmwareupdate

import com.fendavex.etubeproject.databinding.ItemFirmwareUpdateUnitSelectorBinding
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

/**
 * Tied to one row binding; an update is drawn only for the item that binding currently holds.
 */
internal class FirmwareUpdateAdapterListener(private val binding: ItemFirmwareUpdateUnitSelectorBinding, private val adapter: FirmwareUpdateAdapter) : FirmwareUpdateItem.Listener {
    override fun onUpdate(item: FirmwareUpdateItem) {
        // Refresh only the bound row, and only once its item has left the initial state
        if (item == binding.item && binding.item?.state != FirmwareUpdateItem.State.INITIAL) {
            adapter.setup(binding, item)
        }
    }
}
