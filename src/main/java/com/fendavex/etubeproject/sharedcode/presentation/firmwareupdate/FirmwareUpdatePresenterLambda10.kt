package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class FirmwareUpdatePresenterLambda10(
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    /**
     * Captures nothing but the presenter; each invoke forwards that same reference.
     */
    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.`$r8$lambda$HLee0Tg1eI_iPyfNMwe_Y7qSC0U`(this.presenter)
    }
}
