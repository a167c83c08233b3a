/*
 * Screen contract for the auto-shift setting list: whole-list and single-row refresh, enabling of
 * the default and apply buttons, and two alert dialogs whose button actions arrive as callbacks.
 */
package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface AutoShiftSettingView : BaseView {
    fun setTitleText(text: String)

    fun update(items: List<AutoShiftSettingItem>)
    fun update(item: AutoShiftSettingItem, position: Int)

    fun updateDefaultButton(isEnabled: Boolean)
    fun updateApplyButton(isEnabled: Boolean)

    /**
     * Three buttons; the top and middle ones run the given callbacks, the bottom one gets only a
     * label.
     */
    fun showDefaultAlertDialog(
        title: String,
        topButtonMessage: String,
        onTopButtonTapped: () -> Unit,
        middleButtonMessage: String,
        onMiddleButtonTapped: () -> Unit,
        bottomButtonMessage: String
    )

    /**
     * Only the negative button carries a callback.
     */
    fun showBreakSettingAlertDialog(
        title: String,
        message: String,
        onNegativeButtonTapped: () -> Unit
    )

    override val viewID: ViewID
        get() = ViewID.M7_023
}
