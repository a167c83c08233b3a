package com.fendavex.etubeproject.sharedcode.presentation.maintenance

/**
 * Holds the presenter so its onAcquisitionFailureRetry can be passed where a () -> Unit callback is expected.
 */
class MaintenancePresenterAcquisitionFailureRetryCallback(
    val presenter:MaintenancePresenter,
): ()->Unit  {
    override fun invoke(): Unit = presenter.onAcquisitionFailureRetry()
}
