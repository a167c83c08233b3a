/*
 * Contract for the registered-bike screen. It can replace the whole list or one row, turn the OK
 * button on or off, and go to the power meter top screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterregisteredbike

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface PowerMeterRegisteredBikeView : BaseView {
    /**
     * A default getter supplies the fixed ID M2_007, so implementers need not override it.
     */
    override val viewID: ViewID
        get() = ViewID.M2_007

    fun updateListSections(listSections: ListSections)
    /**
     * Refreshes a single row, unlike updateListSections, which replaces every section.
     */
    fun updateItem(item: ListItemWithPath)

    fun setOkButtonEnabled(isEnabled: Boolean)

    fun goToPowerMeterTopScreen()
}
