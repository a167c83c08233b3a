package com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector

class MaintenanceRDAdjustSelectorPresenterShowAdjustErrorCallback(presenter: MaintenanceRDAdjustSelectorPresenter, flag: Boolean) : Function0<Any?> {
    @JvmField
    val presenter: MaintenanceRDAdjustSelectorPresenter = presenter

    @JvmField
    val isGoBackOnError: Boolean = flag

    override fun invoke(): Any? {
        // Here the presenter goes first and the flag second, the reverse of AdjustErrorOkCallback, to match this
        // helper's parameters.
        return MaintenanceRDAdjustSelectorPresenter.showAdjustErrorDialog(presenter, isGoBackOnError)
    }
}
