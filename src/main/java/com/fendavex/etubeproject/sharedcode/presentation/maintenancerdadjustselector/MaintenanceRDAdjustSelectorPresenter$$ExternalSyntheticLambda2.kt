package com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector

class `MaintenanceRDAdjustSelectorPresenter$$ExternalSyntheticLambda2`(presenter: MaintenanceRDAdjustSelectorPresenter, flag: Boolean) : Function0<Any?> {
    @JvmField
    val `f$0`: MaintenanceRDAdjustSelectorPresenter = presenter

    @JvmField
    val `f$1`: Boolean = flag

    override fun invoke(): Any? {
        // Here the presenter goes first and the flag second, the reverse of Lambda1, to match this
        // helper's parameters.
        return MaintenanceRDAdjustSelectorPresenter.`$r8$lambda$eGPROPQL8oEbV8Swm6pL4_5017c`(`f$0`, `f$1`)
    }
}
