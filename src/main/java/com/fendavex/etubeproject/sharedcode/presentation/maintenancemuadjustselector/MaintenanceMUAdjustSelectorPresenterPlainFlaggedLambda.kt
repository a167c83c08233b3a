/*
 * Binds a Boolean at construction and passes that same value to doUpdateShiftingModeImpl on every
 * invocation.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancemuadjustselector

class MaintenanceMUAdjustSelectorPresenterPlainFlaggedLambda(
    private val presenter: MaintenanceMUAdjustSelectorPresenter,
    private val flag: Boolean,
) : () -> Unit {

    override fun invoke() {
        presenter.doUpdateShiftingModeImpl(flag)
    }
}
