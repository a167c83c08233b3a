package com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercommunicationsetting

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/** Contract for the communication setting view of Unsupported Force Vector Power Meter.*/
interface UnsupportedForceVectorPowerMeterCommunicationSettingView : BaseView {
    /** Id of view. */
    override val viewID: ViewID
        get() = ViewID.M11_006

    /** Update list.*/
    fun updateList(listSections: ListSections)

    /** Update item.*/
    fun updateItem(item: ListItemWithPath)

    /** Set title button.*/
    fun setApplyButtonText(text: String)

    /** Set enable button.*/
    fun setApplyButtonEnabled(isEnable: Boolean)
}
