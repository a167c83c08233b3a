/*
 * Screen contract driven by the presenter: it receives the graphs, display name and arrow state.
 * It is also asked to change page or to open the fine-tune or basic edit screen with the prepared
 * parameter.
 */
package com.fendavex.etubeproject.sharedcode.presentation.copyassistpresetprofile

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetDataParameter

interface CopyAssistPresetProfileView : BaseView {
    /**
     * Every screen using this interface reports the fixed ID M7_016.
     */
    override val viewID: ViewID
        get() = ViewID.M7_016

    fun setGraphData(assistGraphData: List<AssistGraphData>)

    fun setDisplayName(displayName: String)

    /**
     * Right comes first, then left; each flag tells whether that arrow can be used.
     */
    fun updateSwitchIconVisible(isRightSwitchedable: Boolean, isLeftSwitchedable: Boolean)

    fun updateCurrentItem(index: Int)

    fun goToFineTuneModeScreen(parameter: AssistProfilePresetDataParameter)

    fun goToBasicModeScreen(parameter: AssistProfilePresetDataParameter)

}
