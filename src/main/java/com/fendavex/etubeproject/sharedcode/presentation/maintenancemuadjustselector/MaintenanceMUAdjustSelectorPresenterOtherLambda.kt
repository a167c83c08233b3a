/*
 * A no-argument function object whose every invocation calls the presenter's
 * onDerailleurButtonTapped.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancemuadjustselector

class MaintenanceMUAdjustSelectorPresenterOtherLambda(
    private val presenter: MaintenanceMUAdjustSelectorPresenter,
) : () -> Unit {

    override fun invoke() {
        presenter.onDerailleurButtonTapped()
    }
}
