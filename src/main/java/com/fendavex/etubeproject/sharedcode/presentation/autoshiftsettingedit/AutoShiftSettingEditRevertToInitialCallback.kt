package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingedit

internal class AutoShiftSettingEditRevertToInitialCallback(presenter: AutoShiftSettingEditPresenter) : () -> Unit {
    private val presenter: AutoShiftSettingEditPresenter

    init {
        this.presenter = presenter
    }

    /**
     * Paired with AutoShiftSettingEditRevertToDefaultCallback: this one reverts to the initial setting, not defaults.
     */
    override fun invoke() {
        this.presenter.revertToInitialSetting()
    }
}
