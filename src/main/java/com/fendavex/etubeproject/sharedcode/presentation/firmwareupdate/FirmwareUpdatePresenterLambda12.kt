package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class FirmwareUpdatePresenterLambda12(
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    /**
     * Holds only the presenter; invoke forwards it and returns the target's result.
     */
    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.`$r8$lambda$M_c77eIC15V9_Qx6gqSPL_AnKkY`(this.presenter)
    }
}
