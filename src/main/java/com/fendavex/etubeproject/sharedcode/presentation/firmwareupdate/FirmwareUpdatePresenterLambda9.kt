package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class FirmwareUpdatePresenterLambda9(
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    /**
     * Holds only the presenter; invoke forwards it and returns the target's result.
     */
    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.`$r8$lambda$elWFk0mKbf_qmwg9R7MqAmwk2ak`(this.presenter)
    }
}
