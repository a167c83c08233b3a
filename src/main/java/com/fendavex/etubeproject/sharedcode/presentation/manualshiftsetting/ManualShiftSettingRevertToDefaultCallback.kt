/*
 * Adapts the presenter's revertToDefaultSetting into a plain () -> Unit callback, keeping the
 * presenter it was built with.
 */
package com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting

internal class ManualShiftSettingRevertToDefaultCallback : Function0<Unit> {
    private val presenter: ManualShiftSettingPresenter
    override fun invoke() {
        presenter.revertToDefaultSetting()
    }
    constructor(presenter: ManualShiftSettingPresenter) {
        this.presenter = presenter
    }
}
