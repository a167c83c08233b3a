package com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector

class `MaintenanceRDAdjustSelectorPresenter$$ExternalSyntheticLambda1`(flag: Boolean, presenter: MaintenanceRDAdjustSelectorPresenter) : Function0<Any?> {
    @JvmField
    val `f$0`: Boolean = flag

    @JvmField
    val `f$1`: MaintenanceRDAdjustSelectorPresenter = presenter

    override fun invoke(): Any? {
        // The flag goes first and the presenter second, matching this helper's parameter order
        // rather than Lambda2's.
        return MaintenanceRDAdjustSelectorPresenter.`$r8$lambda$BqWmfx3TEqio_3SuWxrDlqGbhB0`(`f$0`, `f$1`)
    }
}
