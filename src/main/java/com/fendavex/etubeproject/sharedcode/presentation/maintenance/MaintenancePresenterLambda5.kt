package com.fendavex.etubeproject.sharedcode.presentation.maintenance

/**
 * Holds the presenter so its lambda5 can be passed where a () -> Unit callback is expected.
 */
class MaintenancePresenterLambda5(
    val presenter:MaintenancePresenter,
): ()->Unit  {
    override fun invoke(): Unit = presenter.lambda5()
}
