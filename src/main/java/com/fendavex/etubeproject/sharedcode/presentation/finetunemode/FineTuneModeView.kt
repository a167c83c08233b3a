/*
 * Declares the screen contract for fine-tune assist mode, which reports ViewID.M7_020 and is
 * driven by pushed texts, slider setups, graph data and button states. Most adjustable items get a
 * text setter plus a slider setup, and the carry-over and cut-off calls also take a flag for
 * whether that item can be set. Navigation goes either to the profile edit screen or to the basic
 * mode screen, each with its own parameter object.
 */
package com.fendavex.etubeproject.sharedcode.presentation.finetunemode

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneAssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.AssistSeekBarParams
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistProfileDisplayContent
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.CustomizeAssistProfileEditFileParameter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetDataParameter

interface FineTuneModeView : BaseView {
    override val viewID: ViewID
        get() = ViewID.M7_020

    fun setProfileModeText(profileModeText: String)

    fun setDisplayName(displayName: String)

    fun setAssistStartText(text: String)

    /**
     * Besides the slider parameters, this receives whether the start level is fixed and a message
     * to go with it.
     */
    fun setupAssistStartSlider(
        params: AssistSeekBarParams,
        isAssistStartFixed: Boolean,
        assistStartMessage: String
    )

    fun setAssistCharacterPosition(positions: List<Int>)

    /**
     * Default positions arrive separately from the current ones passed to
     * setAssistCharacterPosition.
     */
    fun setAssistCharacterDefaultPositions(positions: List<Int>)

    fun setMaxTorqueText(text: String)

    fun setupMaxTorqueMaxSlider(params: AssistSeekBarParams)

    fun setupMaxTorqueMinSlider(params: AssistSeekBarParams)

    fun setAssistCarryOverText(text: String, canSetAssistCarryOver: Boolean)

    fun setupAssistCarryOverSlider(params: AssistSeekBarParams, canSetAssistCarryOver: Boolean)

    fun setAssistCutOffText(text: String, canSetAssistCutOff: Boolean)

    fun setupAssistCutOffSlider(params: AssistSeekBarParams, canSetAssistCutOff: Boolean)

    fun setFineTuneGraphData(data: FineTuneAssistGraphData)

    fun setAssistSeekBarVisible(isVisible: Boolean)

    fun updateDefaultButton(isEnabled: Boolean)

    fun displayToggleButton(shouldDisplayToggleButton: Boolean)

    fun goToCustomizeAssistProfileEditScreen(
        displayContent: AssistProfileDisplayContent,
        parameter: CustomizeAssistProfileEditFileParameter,
    )

    fun goToBasicModeScreen(parameter: AssistProfilePresetDataParameter)

    /**
     * Three labels are passed but only the top and middle buttons get callbacks.
     */
    fun showDefaultAlertDialog(
        title: String,
        topButtonMessage: String,
        onTopButtonTapped: () -> Unit,
        middleButtonMessage: String,
        onMiddleButtonTapped: () -> Unit,
        bottomButtonMessage: String,
    )

    /**
     * The carry-over details take a text, while the cut-off details take only the flag.
     */
    fun setAssistCarryOverDetailsVisible(canSetAssistCarryOver: Boolean, carryOverText: String)

    fun setAssistCutOffDetailsVisible(canSetAssistCutOff: Boolean)
}
