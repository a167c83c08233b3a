/*
 * Declares the calls a presenter makes to render the basic assist-mode screen. These cover the
 * profile name and mode text, the assist mode tabs and pager, graph data, per-tab child data,
 * optional carry-over and cut-off details, the default button state, navigation to the edit and
 * fine-tune screens, and a three-button alert. Every method returns Unit, so state stays with the
 * caller.
 */
package com.fendavex.etubeproject.sharedcode.presentation.basicmode

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicAssistGraphData
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.AssistProfileTabType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistProfileDisplayContent
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.CustomizeAssistProfileEditFileParameter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetDataParameter

interface BasicModeView : BaseView {
    fun setDisplayName(displayName: String)
    fun changeAssistModeTabNames(assistModeType: AssistModeType)
    fun setupPager()
    fun setupAssistModeTabNames(assistModeType: AssistModeType)
    fun setProfileModeText(profileModeText: String)
    fun setGraphData(data: BasicAssistGraphData)
    fun setAssistSeekBarVisible(isVisible: Boolean)
    /**
     * Takes the same isAssistStartFixed and carry-over/cut-off flags that BasicModeSettings passes
     * into its comparisons, plus the assist start message text.
     */
    fun setChildData(tabType: AssistProfileTabType,
                     data: BasicModeChildData,
                     isAssistStartFixed: Boolean,
                     assistStartMessage: String,
                     canSetAssistCarryOver: Boolean,
                     canSetAssistCutOff: Boolean)

    fun setAssistCarryOverDetailsVisible(canSetAssistCarryOver: Boolean, carryOverText: String)
    fun setAssistCutOffDetailsVisible(canSetAssistCutOff: Boolean)
    fun updateDefaultButton(isEnabled: Boolean)
    fun displayToggleButton(shouldDisplayToggleButton: Boolean)
    fun goToCustomizeAssistProfileEditScreen(
            displayContent: AssistProfileDisplayContent,
            parameter: CustomizeAssistProfileEditFileParameter)

    fun goToFineTuneModeScreen(parameter: AssistProfilePresetDataParameter)

    /**
     * Only the top and middle buttons get callbacks; the bottom button takes just its text.
     */
    fun showDefaultAlertDialog(title: String,
                               topButtonMessage: String,
                               onTopButtonTapped: () -> Unit,
                               middleButtonMessage: String,
                               onMiddleButtonTapped: () -> Unit,
                               bottomButtonMessage: String)
}
