package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class FirmwareUpdatePresenterLambda18(
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    /**
     * Holds only the presenter; invoke forwards it and returns the target's result.
     */
    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.`$r8$lambda$X3i6PxBVJiQEbJr3R5XnY9Z0HRo`(this.presenter)
    }
}
