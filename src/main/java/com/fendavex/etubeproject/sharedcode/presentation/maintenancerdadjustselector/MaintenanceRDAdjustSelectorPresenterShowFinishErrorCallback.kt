/*
 * Wraps a presenter as a no-argument callback that, when invoked, shows the finish error dialog
 * through the onFinishButtonTapped helpers and returns their result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector

class MaintenanceRDAdjustSelectorPresenterShowFinishErrorCallback(presenter: MaintenanceRDAdjustSelectorPresenter) : Function0<Any?> {
    @JvmField
    val presenter: MaintenanceRDAdjustSelectorPresenter = presenter

    override fun invoke(): Any? {
        return MaintenanceRDAdjustSelectorPresenterOnFinishButtonTappedCallbacks.showFinishErrorDialog(presenter)
    }
}
