/*
 * Lists what a presenter can ask of the auto shift setting screen. It can update items and
 * sections, enable or disable the apply and default buttons, navigate, and show alerts.
 */
package com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftsetting

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface FHAutoShiftSettingView : BaseView {
    fun update(listItemWithPath: ListItemWithPath)
    fun updateListSections(listSections: ListSections)
    fun goToCustomizeTopScreen()
    /**
     * presetSlotNo tells the adaptive learning screen which preset slot to open.
     */
    fun goToFHAutoShiftSettingAdaptiveLearningScreen(presetSlotNo: Byte)
    /**
     * Unlike the two-argument overload below, this one also takes a callback that runs when the
     * negative button is tapped.
     */
    fun showBreakSettingAlertDialog(title: String, message: String, onNegativeButtonTapped: () -> Unit)
    fun showBreakSettingAlertDialog(title: String, message: String)
    fun showDefaultAlertDialog(title: String, message: String)
    fun updateApplyButton(enabled: Boolean)
    fun updateDefaultButton(enabled: Boolean)
}
