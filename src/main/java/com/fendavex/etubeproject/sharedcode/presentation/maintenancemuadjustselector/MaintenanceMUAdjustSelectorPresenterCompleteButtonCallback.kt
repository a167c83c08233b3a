/*
 * Holds the presenter strongly and forwards each invocation to its complete-button handler.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancemuadjustselector

/**
 * Wraps onCompleteButtonTapped as a no-argument callback.
 */
class MaintenanceMUAdjustSelectorPresenterCompleteButtonCallback(
    private val presenter: MaintenanceMUAdjustSelectorPresenter,
) : () -> Unit {

    /**
     * Keeps no state of its own, so each call simply forwards again.
     */
    override fun invoke() {
        presenter.onCompleteButtonTapped()
    }
}
