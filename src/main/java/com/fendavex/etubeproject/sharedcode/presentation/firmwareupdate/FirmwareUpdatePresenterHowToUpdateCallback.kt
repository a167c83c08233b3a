package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class FirmwareUpdatePresenterHowToUpdateCallback(
    firmwareUpdatePresenter: FirmwareUpdatePresenter,
    url: String
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    val url: String = url

    /**
     * The url is fixed at construction; every invoke passes that same string onward.
     */
    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.onHowToUpdateTapped(
            this.presenter,
            this.url
        )
    }
}
