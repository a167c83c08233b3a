/*
 * Adds to the shared start-view contract: hiding guides, showing or hiding glowing views by
 * position, and opening two follow-up screens.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancefdstart

import com.fendavex.etubeproject.sharedcode.presentation.maintenance.MaintenanceRDFDStartView

interface MaintenanceFDStartView : MaintenanceRDFDStartView {
    fun hideGuides()
    fun hideGlowingFCViews()
    fun showGlowingFCView(position: Int)

    /**
     * Unlike the rotation-crank navigation, this one takes a step index rather than positions.
     */
    fun goToMaintenanceFDAdjustSelectorScreen(
        stepIndex: Int,
        adjustmentMethodListIndex: Int
    )

    fun goToMaintenanceRotationCrankScreen(
        adjustmentMethodListIndex: Int,
        fdPosition: Int,
        rdPosition: Int
    )
}
