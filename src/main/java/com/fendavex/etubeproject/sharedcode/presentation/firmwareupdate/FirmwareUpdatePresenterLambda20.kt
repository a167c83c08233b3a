package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask

/**
 * Binds one FirmwareUpdateError at construction, so a later invoke always forwards that same error
 * instance with the presenter.
 */
class FirmwareUpdatePresenterLambda20(
    firmwareUpdatePresenter: FirmwareUpdatePresenter,
    firmwareUpdateError: FirmwareUpdateTask.FirmwareUpdateError
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    val error: FirmwareUpdateTask.FirmwareUpdateError = firmwareUpdateError

    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.`$r8$lambda$Nzs0_A13Ng4UviomPgtVpJH8wjU`(
            this.presenter,
            this.error
        )
    }
}
