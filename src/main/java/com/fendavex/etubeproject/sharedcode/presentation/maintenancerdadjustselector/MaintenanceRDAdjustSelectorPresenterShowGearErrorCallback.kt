/*
 * Wraps a presenter as a no-argument callback; invoking it shows the gear error dialog through the
 * presenter's companion helper.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector

class MaintenanceRDAdjustSelectorPresenterShowGearErrorCallback(presenter: MaintenanceRDAdjustSelectorPresenter) : Function0<Any?> {
    @JvmField
    val presenter: MaintenanceRDAdjustSelectorPresenter = presenter

    override fun invoke(): Any? {
        return MaintenanceRDAdjustSelectorPresenter.showGearErrorDialog(presenter)
    }
}
