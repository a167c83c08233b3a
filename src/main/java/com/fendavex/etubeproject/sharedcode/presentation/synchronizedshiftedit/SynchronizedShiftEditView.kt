/*
 * Declares what a presenter can ask of the synchronized shift edit screen: refresh the list or one
 * item, set the file name, show an error, or leave.
 */
package com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftedit

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface SynchronizedShiftEditView : BaseView {
    fun updateListSections(listSections: ListSections)
    fun updateItem(item: ListItemWithPath)
    fun updateFileName(name: String)
    fun showErrorAlert(message: String)

    /**
     * shiftLimit may be null but gearPositionControlType may not, so a caller can go back without
     * a limit but must always give a control type.
     */
    fun goBack(shiftLimit: ShiftLimit?, gearPositionControlType: GearPositionControlType)
    fun goToShiftModeScreen()

    override val viewID: ViewID
        get() = ViewID.M9_007
}
