package com.fendavex.etubeproject.sharedcode.presentation.maintenance

/**
 * Holds the presenter so its lambda0 can be passed where a () -> Unit callback is expected.
 */
class MaintenancePresenterLambda0(
    val presenter:MaintenancePresenter,
): ()->Unit  {
    override fun invoke(): Unit = presenter.lambda0()
}
