/*
 * Display contract for the FD adjust selector screen: message, image, step and button texts, a
 * scale over an integer range, current adjustment, button enablement, navigation and error
 * dialogs.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancefdadjustselector

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

interface MaintenanceFDAdjustSelectorView : BaseView {
    fun setupView(message: String, image: CommonImage)
    fun setNextButtonText(text: String)
    fun setStepText(text: String)
    fun setUpScalesView(range: IntRange)
    fun updateCurrentAdjustment(newAdjustmentText: String, newAdjustmentValue: Int, currentAdjustmentValue: Int)
    fun changeButtonsState(isLeftButtonEnabled: Boolean, isRightButtonEnabled: Boolean)
    fun goToMaintenanceFDStartScreen(stepIndex: Int, adjustmentMethodListIndex: Int)
    fun goToMaintenanceScreen()
    /**
     * The callback defaults to null, so a dialog can be shown with no action on OK.
     */
    fun showErrorDialog(message: String, onOKButtonTapped: (() -> Unit)? = null)
}
