package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingedit

internal class AutoShiftSettingEditPresenterOnDefaultButtonTapped2(presenter: AutoShiftSettingEditPresenter) : () -> Unit {
    private val presenter: AutoShiftSettingEditPresenter

    init {
        this.presenter = presenter
    }

    /**
     * Paired with Tapped1: this one reverts to the default setting, not initial.
     */
    override fun invoke() {
        this.presenter.revertToDefaultSetting()
    }
}
