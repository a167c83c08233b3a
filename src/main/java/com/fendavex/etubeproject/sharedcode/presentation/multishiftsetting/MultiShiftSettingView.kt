/*
 * Contract for the multi-shift setting screen. Callers use it to refresh list sections, enable or
 * reveal the apply button, mark the default state, open help, show alerts, and show the
 * gear-shifting interval picker.
 */
package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface MultiShiftSettingView : BaseView {

    /**
     * A default implementation, so each implementer reports M7_003 as its log screen ID unless it
     * overrides this.
     */
    override val viewID get() = ViewID.M7_003

    fun updateListSections(listSections: ListSections)

    fun updateApplyButton(isEnabled: Boolean)
    fun goToHelpScreen()

    fun showDefaultAlertDialog(title: String, message: String)
    fun updateDefaultButton(isDefault: Boolean)
    /**
     * The picker gets its option list in params, plus a separate position into that picker.
     */
    fun gearShiftingIntervalDialog(
        title: String,
        params: List<PickerDialogParam>,
        pickerDialogItemPosition: Int
    )

    fun showBreakSettingAlertDialog(title: String, message: String)
    fun showApplyButton()
}
