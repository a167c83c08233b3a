/*
 * Adapts the presenter to a no-argument function, so each invocation triggers
 * onCompleteButtonTapped.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancemuadjustselector

class MaintenanceMUAdjustSelectorPresenterOnCreateCompleteButtonCallback(
    private val presenter: MaintenanceMUAdjustSelectorPresenter,
) : () -> Unit {

    override fun invoke() {
        presenter.onCompleteButtonTapped()
    }
}
