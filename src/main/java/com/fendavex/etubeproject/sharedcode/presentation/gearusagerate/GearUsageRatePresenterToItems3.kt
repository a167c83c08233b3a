package com.fendavex.etubeproject.sharedcode.presentation.gearusagerate

internal class GearUsageRatePresenterToItems3(
    private val  presenter: GearUsageRatePresenter
) : (Boolean) -> Unit {
    /**
     * Forwards the low checkbox's new checked state unchanged to the presenter.
     */
    override fun invoke(p1: Boolean) = presenter.onLowCheckBoxCheckedChange(p1)
}
