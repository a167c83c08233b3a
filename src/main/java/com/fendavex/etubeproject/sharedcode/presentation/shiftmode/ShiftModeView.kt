/*
 * Declares what the shift-mode screen must render and where it can navigate: item lists, the
 * current selection for two slots, slot titles, the apply button, dialogs and the hand-off of a
 * ShiftModeSettingParameter to one of three setting screens.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmode

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmodesetting.ShiftModeSettingParameter
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeDisplayItem

interface ShiftModeView : BaseView {
    override val viewID: ViewID get() = ViewID.M9_002

    fun update(items: List<ShiftModeDisplayItem>)
    fun updateCurrentItems(s1Index: Int, s2Index: Int)
    fun updateSlotTitle(title: String, isSlot1: Boolean)
    fun updateApplyButton(canApply: Boolean)
    fun setSettingViews(isVisible: Boolean)
    /**
     * The implementer runs onOKButtonTapped when OK is chosen, so the caller's flow continues from
     * that tap.
     */
    fun showBreakSettingAlertDialog(title: String, message: String, onOKButtonTapped: () -> Unit)
    fun goToBikeTopScreen()
    /**
     * isCancelable lets the caller decide whether the dialog may close without the button and its
     * callback.
     */
    fun showErrorDialog(message: String, isCancelable: Boolean, onClickButton: () -> Unit)
    /**
     * All three setting-screen routes take the same parameter type.
     */
    fun goToShiftModeSettingScreen(fcCsParameter: ShiftModeSettingParameter)
    fun goToSynchronizedShiftSettingScreen(fcCsParameter: ShiftModeSettingParameter)
    fun goToSemiSynchronizedShiftSettingScreen(fcCsParameter: ShiftModeSettingParameter)
}
