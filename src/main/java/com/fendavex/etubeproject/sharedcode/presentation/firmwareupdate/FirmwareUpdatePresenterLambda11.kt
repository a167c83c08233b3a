package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class FirmwareUpdatePresenterLambda11(
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    /**
     * Only the presenter is stored, so the call depends on no other state.
     */
    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.`$r8$lambda$LY4PYRiPzQr5KFTtN2SKk0yvr5E`(this.presenter)
    }
}
