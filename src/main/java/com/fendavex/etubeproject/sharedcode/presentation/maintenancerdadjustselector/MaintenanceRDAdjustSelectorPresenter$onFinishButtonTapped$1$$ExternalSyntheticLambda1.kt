package com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector

class `MaintenanceRDAdjustSelectorPresenter$onFinishButtonTapped$1$$ExternalSyntheticLambda1`(presenter: MaintenanceRDAdjustSelectorPresenter) : Function0<Any?> {
    @JvmField
    val `f$0`: MaintenanceRDAdjustSelectorPresenter = presenter

    override fun invoke(): Any? {
        // Same shape as Lambda0 but calls a different helper of the onFinishButtonTapped block.
        return `MaintenanceRDAdjustSelectorPresenter$onFinishButtonTapped$1`.`$r8$lambda$aI2WDKxAewbyL33OOjKb_w_VDk4`(`f$0`)
    }
}
