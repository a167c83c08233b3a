package com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector

class `MaintenanceRDAdjustSelectorPresenter$onFinishButtonTapped$1$$ExternalSyntheticLambda0`(presenter: MaintenanceRDAdjustSelectorPresenter) : Function0<Any?> {
    @JvmField
    val `f$0`: MaintenanceRDAdjustSelectorPresenter = presenter

    override fun invoke(): Any? {
        // Passes the captured presenter to a helper of the onFinishButtonTapped block and returns
        // its result.
        return `MaintenanceRDAdjustSelectorPresenter$onFinishButtonTapped$1`.`$r8$lambda$3Gd8ueSD_mMRlntOTaHjVrQaYdo`(`f$0`)
    }
}
