package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

class FirmwareUpdatePresenterLambda13(
    firmwareUpdatePresenter: FirmwareUpdatePresenter
) : Function0<Any?> {

    val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    /**
     * Captures nothing but the presenter; each invoke forwards that same reference.
     */
    override fun invoke(): Any? {
        return FirmwareUpdatePresenter.`$r8$lambda$0ltOAgWWRzIErG9mEVzAf0pqb3U`(this.presenter)
    }
}
