package com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting

/**
 * Function object that runs the presenter's saveSettings when invoked.
 */
class ManualShiftSettingPresenterLambda0 : Function0<Unit> {
    val presenter: ManualShiftSettingPresenter
    override fun invoke() {
        presenter.saveSettings()
    }
    constructor(presenter: ManualShiftSettingPresenter) {
        this.presenter = presenter
    }
}
