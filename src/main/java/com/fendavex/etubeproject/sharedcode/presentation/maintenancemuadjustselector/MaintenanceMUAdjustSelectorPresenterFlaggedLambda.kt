package com.fendavex.etubeproject.sharedcode.presentation.maintenancemuadjustselector

/**
 * Keeps the flag fixed at creation and passes it to navigateImpl.
 */
class MaintenanceMUAdjustSelectorPresenterFlaggedLambda(
    private val flag: Boolean,
    private val presenter: MaintenanceMUAdjustSelectorPresenter,
) : () -> Unit {

    override fun invoke() {
        presenter.navigateImpl(flag)
    }
}
