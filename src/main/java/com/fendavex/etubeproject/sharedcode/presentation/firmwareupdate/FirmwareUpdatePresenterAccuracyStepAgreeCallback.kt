/*
 * Wraps one presenter as a no-argument function; each invoke passes that same presenter to the
 * static onAccuracyStepAgree and returns its result unchanged.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class FirmwareUpdatePresenterAccuracyStepAgreeCallback(
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.onAccuracyStepAgree(this.presenter)
    }
}
