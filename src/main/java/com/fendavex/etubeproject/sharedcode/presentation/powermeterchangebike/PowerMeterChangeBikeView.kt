/*
 * Contract for the power meter change bike screen, with a fixed view ID: the presenter either
 * replaces all list sections at once or updates a single item identified by its path.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterchangebike

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface PowerMeterChangeBikeView : BaseView {
    override val viewID: ViewID get() = ViewID.M11_005
    fun updateListSections(listSections: ListSections)
    fun updateItem(item: ListItemWithPath)
}
