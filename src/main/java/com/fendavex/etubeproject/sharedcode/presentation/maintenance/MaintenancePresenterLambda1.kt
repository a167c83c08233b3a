package com.fendavex.etubeproject.sharedcode.presentation.maintenance

/**
 * Holds the presenter so its lambda1 can be passed where a () -> Unit callback is expected.
 */
class MaintenancePresenterLambda1(
    val presenter:MaintenancePresenter,
): ()->Unit  {
    override fun invoke(): Unit = presenter.lambda1()
}
