package com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector

class `MaintenanceRDAdjustSelectorPresenter$$ExternalSyntheticLambda0`(presenter: MaintenanceRDAdjustSelectorPresenter) : Function0<Any?> {
    @JvmField
    val `f$0`: MaintenanceRDAdjustSelectorPresenter = presenter

    override fun invoke(): Any? {
        // Forwards the captured presenter to the presenter's static helper and returns that
        // helper's result unchanged.
        return MaintenanceRDAdjustSelectorPresenter.`$r8$lambda$JZ4ttvQZD3S1JMxJiHncQoIR6SQ`(`f$0`)
    }
}
