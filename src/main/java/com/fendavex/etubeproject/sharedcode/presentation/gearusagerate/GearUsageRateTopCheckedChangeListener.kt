/*
 * Wraps the presenter as a (Boolean) -> Unit listener and passes each top checkbox state to it
 * unchanged.
 */
package com.fendavex.etubeproject.sharedcode.presentation.gearusagerate

internal class GearUsageRateTopCheckedChangeListener(
    private val  presenter: GearUsageRatePresenter
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) = presenter.onTopCheckBoxCheckedChange(isChecked)
}
