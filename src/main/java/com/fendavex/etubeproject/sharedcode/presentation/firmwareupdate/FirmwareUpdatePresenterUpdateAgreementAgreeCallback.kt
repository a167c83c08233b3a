/*
 * Wraps one presenter as a no-argument function; each invoke passes that same presenter to the
 * static onUpdateAgreementAgree and returns its result unchanged.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class FirmwareUpdatePresenterUpdateAgreementAgreeCallback(
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.onUpdateAgreementAgree(this.presenter)
    }
}
