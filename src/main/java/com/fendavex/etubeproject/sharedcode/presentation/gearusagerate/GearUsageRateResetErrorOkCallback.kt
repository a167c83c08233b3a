/*
 * No-argument callback that tells the presenter the reset error was acknowledged.
 */
package com.fendavex.etubeproject.sharedcode.presentation.gearusagerate

internal class GearUsageRateResetErrorOkCallback(
    private val  presenter: GearUsageRatePresenter
) : () -> Unit {
    override fun invoke() = presenter.onResetErrorOk()
}
