package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

/**
 * The details button of the wireless switch dialog shows how to update the switch.
 */
class WirelessSwitchHowToCallback(private val presenter: FirmwareUpdatePresenter) : () -> Unit {
    override fun invoke() {
        presenter.showHowToUpdateDialog()
    }
}
