/*
 * Declares the screen contract a presenter drives to step gear and adjustment values: it sets the
 * scale range, enables left and right buttons, shows each new value with the previous one, and
 * navigates back.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface MaintenanceRDAdjustSelectorView : BaseView {

    override val viewID get() = ViewID.M10_014

    fun hideCS11Views()

    fun hideCS12Views()

    fun setUpScalesView(range: IntRange)

    fun changeGearButtonsState(isLeftButtonEnabled: Boolean, isRightButtonEnabled: Boolean)

    fun updateCurrentGear(text: String, currentGear: Int, previousGear: Int)

    fun changeAdjustButtonsState(isLeftButtonEnabled: Boolean, isRightButtonEnabled: Boolean)

    fun updateCurrentAdjustment(text: String, currentAdjustment: Int, previousAdjustment: Int)

    fun goToMaintenanceScreen()

    /**
     * onOK defaults to null, so callers may show the dialog with no follow-up action.
     */
    fun showErrorDialog(message: String, onOK: (() -> Unit)? = null)
}
