/*
 * Declares the manual shift setting screen contract: the presenter sets the title, gives the whole
 * item list or refreshes one entry, toggles the default and apply buttons, and shows alert
 * dialogs.
 */
package com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting.item.ManualShiftSettingItem

interface ManualShiftSettingView : BaseView {

    override val viewID get() = ViewID.M7_025

    fun setTitleText(text: String)

    fun updateItems(items: List<ManualShiftSettingItem>)

    /**
     * Redraws only the entry at this position, in the list last passed to updateItems.
     */
    fun updateItem(position: Int)

    fun updateDefaultButton(isEnabled: Boolean)

    fun updateApplyButton(isEnabled: Boolean)

    fun showDefaultAlertDialog(title: String, message: String, onNegativeButtonTapped: () -> Unit)

    fun showBreakSettingAlertDialog(title: String, message: String, onNegativeButtonTapped: () -> Unit)
}
