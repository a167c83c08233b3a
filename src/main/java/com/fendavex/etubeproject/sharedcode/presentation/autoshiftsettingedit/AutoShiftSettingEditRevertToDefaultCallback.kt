package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingedit

internal class AutoShiftSettingEditRevertToDefaultCallback(presenter: AutoShiftSettingEditPresenter) : () -> Unit {
    private val presenter: AutoShiftSettingEditPresenter

    init {
        this.presenter = presenter
    }

    /**
     * Paired with AutoShiftSettingEditRevertToInitialCallback: this one reverts to the default setting, not initial.
     */
    override fun invoke() {
        this.presenter.revertToDefaultSetting()
    }
}
