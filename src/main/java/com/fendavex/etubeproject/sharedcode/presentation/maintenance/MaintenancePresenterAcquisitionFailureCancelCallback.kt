package com.fendavex.etubeproject.sharedcode.presentation.maintenance

/**
 * Holds the presenter so its onAcquisitionFailureCancel can be passed where a () -> Unit callback is expected.
 */
class MaintenancePresenterAcquisitionFailureCancelCallback(
    val presenter:MaintenancePresenter,
): ()->Unit  {
    override fun invoke(): Unit = presenter.onAcquisitionFailureCancel()
}
