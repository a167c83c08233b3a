/*
 * Captures a presenter and one FirmwareUpdateError at construction into a no-argument function, so
 * the handler later receives the error that was current when this callback was built.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask

class FirmwareUpdatePresenterUpdateErrorOkCallback(
    firmwareUpdatePresenter: FirmwareUpdatePresenter,
    firmwareUpdateError: FirmwareUpdateTask.FirmwareUpdateError
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    val error: FirmwareUpdateTask.FirmwareUpdateError = firmwareUpdateError

    /**
     * Forwards presenter then error to onUpdateErrorOk and returns whatever that static call
     * returns, typed as Any?.
     */
    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.onUpdateErrorOk(
            this.presenter,
            this.error
        )
    }
}
