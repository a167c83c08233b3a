package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

/**
 * The details button of a unit's update information dialog opens the firmware details page.
 */
class UpdateDetailCallback(
    private val item: FirmwareUpdateItem,
    private val presenter: FirmwareUpdatePresenter
) : () -> Unit {
    override fun invoke() {
        presenter.handleTapUnitImage(item)
    }
}
