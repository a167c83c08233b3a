/*
 * View contract for wireless power meter settings: refresh the whole list through updateList, or a
 * single row through updateItem, which carries its path.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterwirelesssetting

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface PowerMeterWirelessSettingView: BaseView {
    /**
     * Default getter; every implementation reports M11_013.
     */
    override val viewID: ViewID
        get() = ViewID.M11_013


    fun updateList(listSections: ListSections)
    fun updateItem(item: ListItemWithPath)
    fun setApplyButtonEnabled(isEnabled: Boolean)
    fun updateDefaultButton(isEnabled: Boolean)
    fun setApplyButtonText(text: String)
}
