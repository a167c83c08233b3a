package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingedit

internal class AutoShiftSettingEditPresenterOnDefaultButtonTapped1(presenter: AutoShiftSettingEditPresenter) : () -> Unit {
    private val presenter: AutoShiftSettingEditPresenter

    init {
        this.presenter = presenter
    }

    /**
     * Paired with Tapped2: this one reverts to the initial setting, not defaults.
     */
    override fun invoke() {
        this.presenter.revertToInitialSetting()
    }
}
