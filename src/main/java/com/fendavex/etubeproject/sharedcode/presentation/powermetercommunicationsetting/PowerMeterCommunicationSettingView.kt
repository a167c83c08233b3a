/*
 * Declares what a view for power meter communication settings must offer: replacing the whole list
 * or a single item, enabling and labelling the apply button, and moving to the magnet calibration
 * start screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetercommunicationsetting

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface PowerMeterCommunicationSettingView : BaseView {

    override val viewID: ViewID
        get() = ViewID.M11_006

    fun updateList(listSections: ListSections)
    fun updateItem(item: ListItemWithPath)
    fun setApplyButtonEnabled(isEnabled: Boolean)
    fun setApplyButtonText(text: String)
    fun goToMagnetCalibrationBeforeStartScreen()
}
