package com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector

class MaintenanceRDAdjustSelectorPresenterAdjustErrorOkCallback(flag: Boolean, presenter: MaintenanceRDAdjustSelectorPresenter) : Function0<Any?> {
    @JvmField
    val isGoBackOnError: Boolean = flag

    @JvmField
    val presenter: MaintenanceRDAdjustSelectorPresenter = presenter

    override fun invoke(): Any? {
        // The flag goes first and the presenter second, matching this helper's parameter order
        // rather than ShowAdjustErrorCallback's.
        return MaintenanceRDAdjustSelectorPresenter.onAdjustErrorOk(isGoBackOnError, presenter)
    }
}
