package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class FirmwareUpdatePresenterLambda14(
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    /**
     * Only the presenter is stored, so the call depends on no other state.
     */
    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.`$r8$lambda$oc8aePfV5NDRflHGYIW0NJajYh8`(this.presenter)
    }
}
