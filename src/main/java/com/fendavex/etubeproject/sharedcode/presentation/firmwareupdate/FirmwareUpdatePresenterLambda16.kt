package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class FirmwareUpdatePresenterLambda16(
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    /**
     * Captures nothing but the presenter; each invoke forwards that same reference.
     */
    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.`$r8$lambda$a481JHPd1FhsxvXUVfYvQk8qEWw`(this.presenter)
    }
}
