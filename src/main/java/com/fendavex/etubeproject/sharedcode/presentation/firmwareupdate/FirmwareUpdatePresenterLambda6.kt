package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class FirmwareUpdatePresenterLambda6(
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    /**
     * Captures nothing but the presenter; each invoke forwards that same reference.
     */
    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.`$r8$lambda$N1VCXFG62C5bhRXQRrCucC8jlDk`(this.presenter)
    }
}
