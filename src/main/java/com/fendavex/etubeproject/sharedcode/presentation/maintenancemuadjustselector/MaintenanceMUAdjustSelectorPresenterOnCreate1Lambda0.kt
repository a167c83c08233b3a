package com.fendavex.etubeproject.sharedcode.presentation.maintenancemuadjustselector

/**
 * Each call repeats the complete-button tap handling.
 */
class MaintenanceMUAdjustSelectorPresenterOnCreate1Lambda0(
    private val presenter: MaintenanceMUAdjustSelectorPresenter,
) : () -> Unit {

    override fun invoke() {
        presenter.onCompleteButtonTapped()
    }
}
