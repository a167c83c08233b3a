package com.fendavex.etubeproject.sharedcode.presentation.maintenancemuadjustselector

/**
 * Keeps the flag fixed at creation and passes it to onAdjustErrorOk.
 */
class MaintenanceMUAdjustSelectorPresenterAdjustErrorOkCallback(
    private val isGoBackOnError: Boolean,
    private val presenter: MaintenanceMUAdjustSelectorPresenter,
) : () -> Unit {

    override fun invoke() {
        presenter.onAdjustErrorOk(isGoBackOnError)
    }
}
