/*
 * Declares the callbacks a steps-interactive customize screen implements: redraw its list from
 * given sections, and leave with a result that may be null.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizestepsinteractive

import com.fendavex.etubeproject.sharedcode.domain.model.customize.wireless.StepsInteractiveSettingResult
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface CustomizeStepsInteractiveView : BaseView {
    fun updateList(sections: ListSections)
    fun backToPreviousScreen(result: StepsInteractiveSettingResult?)
}
