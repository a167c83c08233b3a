package com.fendavex.etubeproject.sharedcode.presentation.maintenance

/**
 * Holds the presenter so its onSwitchConfirmationDismissed can be passed where a () -> Unit callback is expected.
 */
class MaintenancePresenterSwitchConfirmationDismissCallback(
    val presenter:MaintenancePresenter,
): ()->Unit  {
    override fun invoke(): Unit = presenter.onSwitchConfirmationDismissed()
}
