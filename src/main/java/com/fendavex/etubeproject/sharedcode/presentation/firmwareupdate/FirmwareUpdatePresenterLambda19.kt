package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class FirmwareUpdatePresenterLambda19(
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    /**
     * Captures nothing but the presenter; each invoke forwards that same reference.
     */
    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.`$r8$lambda$cyGXZ77rvbITfkMZjbrm3J46CZs`(this.presenter)
    }
}
