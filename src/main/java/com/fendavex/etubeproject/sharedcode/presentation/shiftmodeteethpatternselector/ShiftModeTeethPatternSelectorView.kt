/*
 * Contract for the teeth pattern selector screen. It renders list sections, can scroll to a given
 * section and relabels the OK button. It hands the chosen FC and CS patterns, together with the
 * unit setting rows, to the shift mode screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface ShiftModeTeethPatternSelectorView : BaseView {

    override val viewID: ViewID
        get() = ViewID.M9_001

    fun updateListSections(listSections: ListSections)
    /**
     * Takes the section object itself rather than an index.
     */
    fun scrollToNextSection(section: ShiftModeTeethPatternSelectorSection)
    fun updateOkButtonTitle(title: String)
    fun goToShiftModeScreen(fcTeethPattern: FCTeethPattern, csTeethPattern: CSTeethPattern, unitSettingItems: List<ShiftModeItem>)
}
