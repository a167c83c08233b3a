package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class FirmwareUpdatePresenterHowToUpdateCallback(
    firmwareUpdatePresenter: FirmwareUpdatePresenter,
    str: String
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    val message: String = str

    /**
     * The message is fixed at construction; every invoke passes that same string onward.
     */
    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.onHowToUpdateTapped(
            this.presenter,
            this.message
        )
    }
}
