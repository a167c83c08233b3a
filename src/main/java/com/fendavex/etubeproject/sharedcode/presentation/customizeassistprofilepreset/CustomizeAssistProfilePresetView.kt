/*
 * Declares what a screen for customizing assist profile presets must implement: navigation to
 * copy, fine-tune and basic-mode screens, dialogs, and refreshes of names, indexes, switch icons,
 * graphs, check box and apply button, several of which pick one of two profiles through
 * isProfile1.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.copyassistpresetprofile.CopyAssistPresetProfileParameter

interface CustomizeAssistProfilePresetView : BaseView {
    override val viewID: ViewID
        get() = ViewID.M7_015

    fun confirmCancelSettings(title: String, message: String)
    fun goToCopyAssistPresetProfileScreen(parameter: CopyAssistPresetProfileParameter)
    /**
     * Options 1 to 3 each pair a label with a tap callback, while option 4 takes a label alone.
     */
    fun showCreateNewFileDialog(title: String, option1ButtonMessage: String, onOption1ButtonTapped: () -> Unit, option2ButtonMessage: String, onOption2ButtonTapped: () -> Unit, option3ButtonMessage: String, onOption3ButtonTapped: () -> Unit, isOption3ButtonVisible: Boolean, option4ButtonMessage: String)
    fun goToFineTuneModeScreen(parameter: AssistProfilePresetDataParameter)
    fun goToBasicModeScreen(parameter: AssistProfilePresetDataParameter)
    fun updateDisplayName(displayName: String, isProfile1: Boolean)
    /**
     * Sets both profiles' indexes in one call, unlike the updates that take isProfile1.
     */
    fun updateCurrentItems(profile1Index: Int, profile2Index: Int)
    fun updateSwitchIconVisible(isRightSwitchedable: Boolean, isLeftSwitchedable: Boolean, isProfile1: Boolean)
    /**
     * Graph data and preset items arrive together for the single profile chosen by isProfile1.
     */
    fun update(graphData: List<AssistGraphData>, items: List<AssistProfilePresetItem>, isProfile1: Boolean)
    fun updateCheckBox(isProfile1Selected: Boolean)
    fun updateApplyButton(canApply: Boolean)
    fun showErrorDialog(message: String, isCancelable: Boolean, onClickButton: () -> Unit)
}
