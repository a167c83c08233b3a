/*
 * Declares what the main maintenance screen must do for its presenter: open each maintenance
 * sub-screen, refresh its list sections and battery images, toggle the disconnect button and show
 * an adjustment caution dialog. The view identifier has a default getter, so implementers report
 * M10_001 unless they override it.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListRowPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface MaintenanceView : BaseView {
    override val viewID: ViewID
        get() = ViewID.M10_001

    fun goToGearUsageRateScreen()

    fun updateDisconnectButtonVisibility(isVisible: Boolean)

    fun goToRideDataScreen()

    fun goToFHCalibrationScreen()

    fun goToErrorLogScreen(transitionType: ErrorLogTransitionType)

    /**
     * Takes the path of a single row, locating the battery image whose alpha changed, rather than
     * new list data.
     */
    fun updateBatteryImageAlpha(listRowPath: ListRowPath)

    fun updateListSections(listSections: ListSections)

    fun goToMUAdjustSelectorScreen()

    fun goToRDAdjustSelectorScreen(rdAdjustmentMaxPosition: RDAdjustmentMaxPosition)

    /**
     * Passes the step position and adjustment options through to the next screen.
     */
    fun goToFDAdjustStartScreen(
        totalSteps: Int,
        stepIndex: Int,
        adjustmentMethodListIndex: Int,
        isThreeTeeth: Boolean,
        rdAdjustmentMaxPosition: RDAdjustmentMaxPosition
    )

    fun showAdjustCautionDialog(isFDAdjust: Boolean)
}
