/*
 * Wraps one presenter as a no-argument function; each invoke passes that same presenter to the
 * static onSwitchHowToUpdate and returns its result unchanged.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class FirmwareUpdatePresenterSwitchHowToUpdateCallback(
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.onSwitchHowToUpdate(this.presenter)
    }
}
