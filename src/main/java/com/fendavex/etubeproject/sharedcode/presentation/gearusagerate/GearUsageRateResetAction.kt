/*
 * Suspending action that resets gear usage rates through the presenter's resetGearUsageRate.
 */
package com.fendavex.etubeproject.sharedcode.presentation.gearusagerate

internal class GearUsageRateResetAction(
    private val  presenter: GearUsageRatePresenter
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.resetGearUsageRate()
}
