/*
 * Suspending action that reloads gear usage history by calling the presenter's
 * getGearUsageHistory.
 */
package com.fendavex.etubeproject.sharedcode.presentation.gearusagerate

internal class GearUsageRateReloadHistoryAction(
    private val  presenter: GearUsageRatePresenter
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.getGearUsageHistory()
}
