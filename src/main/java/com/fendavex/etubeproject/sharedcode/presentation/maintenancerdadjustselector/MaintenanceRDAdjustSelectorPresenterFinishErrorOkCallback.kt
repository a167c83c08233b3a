package com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector

class MaintenanceRDAdjustSelectorPresenterFinishErrorOkCallback(presenter: MaintenanceRDAdjustSelectorPresenter) : Function0<Any?> {
    @JvmField
    val presenter: MaintenanceRDAdjustSelectorPresenter = presenter

    override fun invoke(): Any? {
        // Same shape as ShowFinishErrorCallback but calls a different helper of the onFinishButtonTapped block.
        return MaintenanceRDAdjustSelectorPresenterOnFinishButtonTappedCallbacks.onFinishErrorOk(presenter)
    }
}
