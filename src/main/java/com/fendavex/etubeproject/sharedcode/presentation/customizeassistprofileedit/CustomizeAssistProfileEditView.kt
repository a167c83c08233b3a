/*
 * Contract a screen implements to show and refresh an editable list, show display content and open
 * the preset screen, using the fixed view ID below.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface CustomizeAssistProfileEditView: BaseView {
    override val viewID: ViewID
        get() = ViewID.M7_021
    fun updateList(listSections: ListSections)
    fun updateItem(item: ListItemWithPath)
    fun updateAssistProfileDisplayContentResult(
        displayContent: AssistProfileDisplayContent
    )
    fun goToCustomizeAssistProfilePresetScreen()
    /**
     * Has an empty default body, so an implementer may leave it out; hideKeyboardIfNeeded has no
     * default and must be implemented.
     */
    fun showKeyboardIfNeeded(item: ListItemWithPath) {}
    fun hideKeyboardIfNeeded()
}
