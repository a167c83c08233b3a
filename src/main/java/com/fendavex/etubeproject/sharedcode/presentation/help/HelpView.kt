/*
 * Declares what the help presenter needs from its screen: a fixed log view ID, a move to
 * multi-shift help and list refreshes.
 */
package com.fendavex.etubeproject.sharedcode.presentation.help

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface HelpView: BaseView {
    override val viewID get() = ViewID.M13_001

    fun goToHelpCustomizeMultiShift()
    fun updateList(listSections: ListSections)
}
