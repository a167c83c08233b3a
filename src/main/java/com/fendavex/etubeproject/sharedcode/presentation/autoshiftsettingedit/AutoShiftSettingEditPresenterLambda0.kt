package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingedit

/**
 * Keeps the presenter so handleCallback can run when the callback fires later.
 */
class AutoShiftSettingEditPresenterLambda0(presenter: AutoShiftSettingEditPresenter) : () -> Any? {
    val presenter: AutoShiftSettingEditPresenter

    init {
        this.presenter = presenter
    }

    override fun invoke(): Any? {
        return AutoShiftSettingEditPresenter.handleCallback(this.presenter)
    }
}
