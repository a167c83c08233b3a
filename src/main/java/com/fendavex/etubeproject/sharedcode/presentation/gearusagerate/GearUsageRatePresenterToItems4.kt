package com.fendavex.etubeproject.sharedcode.presentation.gearusagerate

internal class GearUsageRatePresenterToItems4(
    private val  presenter: GearUsageRatePresenter
) : (Boolean) -> Unit {
    /**
     * Forwards the top checkbox's new checked state unchanged to the presenter.
     */
    override fun invoke(p1: Boolean) = presenter.onTopCheckBoxCheckedChange(p1)
}
