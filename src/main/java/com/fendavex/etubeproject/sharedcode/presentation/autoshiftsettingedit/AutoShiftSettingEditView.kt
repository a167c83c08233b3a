/*
 * Declares the screen contract for editing auto-shift settings, which reports itself under a fixed
 * view ID. Callers push text, button states and setting items to the screen, and they pass it
 * callbacks that it runs when dialog buttons are tapped.
 */
package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingedit

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSettings
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface AutoShiftSettingEditView : BaseView {
    /**
     * The default getter returns ViewID.M7_023, so implementations need not supply an ID.
     */
    override val viewID: ViewID
        get() = ViewID.M7_023

    fun setTitleText(
        text: String
    )

    fun updateDefaultButton(
        isEnabled: Boolean
    )

    fun updateApplyButton(
        isEnabled: Boolean
    )

    fun updateApplyButtonVisibility(
        isVisible: Boolean
    )

    /**
     * appliedSetting is nullable, so the screen can go back without any applied setting.
     */
    fun backToPreviousScreen(
        appliedSetting: AutoGearChangeSettings?
    )

    fun update(
        items: List<AutoShiftSettingItem>
    )

    fun update(
        item: AutoShiftSettingItem,
        position: Int
    )

    fun scrollToAdvanceViewTop(
        position: Int
    )

    /**
     * The bottom button takes no callback, unlike the top and middle buttons.
     */
    fun showDefaultAlertDialog(
        title: String,
        topButtonMessage: String,
        onTopButtonTapped: () -> Unit,
        middleButtonMessage: String,
        onMiddleButtonTapped: () -> Unit,
        bottomButtonMessage: String
    )

    fun showBreakSettingAlertDialog(
        title: String,
        message: String,
        onNegativeButtonTapped: () -> Unit
    )
}
