/*
 * Wraps the presenter as a no-argument function that forwards each call to
 * onDerailleurButtonTapped.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancemuadjustselector

class MaintenanceMUAdjustSelectorPresenterOnCreate1Lambda1(
    private val presenter: MaintenanceMUAdjustSelectorPresenter,
) : () -> Unit {

    override fun invoke() {
        presenter.onDerailleurButtonTapped()
    }
}
