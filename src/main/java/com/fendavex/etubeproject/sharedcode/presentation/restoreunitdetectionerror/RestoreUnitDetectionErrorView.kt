/*
 * Contract for a screen that shows a title and confirm text, refreshes its list sections, and
 * navigates either to detail diagnosis or to restore-unit category selection.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface RestoreUnitDetectionErrorView  : BaseView {
    /**
     * Default getter returns one fixed ID, so implementers need not override it.
     */
    override val viewID
        get() = ViewID.M0_011

    fun setMessages(title: String, confirmString: String)

    fun goToDetailDiagnosisScreen()
    fun goToRestoreUnitCategorySelectScreen()
    fun updateListSections(list: ListSections)
}
