/*
 * Contract for a screen that edits a teeth pattern pair. It receives whole list sections to
 * render, refreshes of single rows keyed by item type, and requests to open a picker for a given
 * row. At the end it gets the chosen FC and CS patterns to carry to the shift mode screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.item.ShiftModeTeethPatternEditItemType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface ShiftModeTeethPatternEditView : BaseView {

    override val viewID: ViewID
        get() = ViewID.M9_008

    fun update(listSections: ListSections)

    /**
     * Redraws only the row of the given type, so one pattern can change without rebuilding every
     * section.
     */
    fun updateItem(type: ShiftModeTeethPatternEditItemType)

    fun goToPickerDialog(title: String, params: List<PickerDialogParam>, itemPosition: Int)

    fun goToShiftModeScreen(fcTeethPattern: FCTeethPattern, csTeethPattern: CSTeethPattern)
}
