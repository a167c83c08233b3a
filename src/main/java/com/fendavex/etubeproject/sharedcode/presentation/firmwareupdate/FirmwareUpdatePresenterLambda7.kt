package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class FirmwareUpdatePresenterLambda7(
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    /**
     * Only the presenter is stored, so the call depends on no other state.
     */
    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.`$r8$lambda$CIj89T7L2jUgH6VQpOif75owrH4`(this.presenter)
    }
}
