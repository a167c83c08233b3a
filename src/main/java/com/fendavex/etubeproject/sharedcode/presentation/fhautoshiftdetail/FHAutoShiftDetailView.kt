/*
 * Lists what a presenter can ask of the auto shift detail screen. It can redraw one row by
 * position or the whole settings list, and enable or disable the default button. It can also open
 * picker dialogs with a preselected index, navigate to the setting screen and show titled alerts.
 */
package com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftdetail

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface FHAutoShiftDetailView : BaseView {
    fun update(position: Int)
    fun update(list: List<AutoShiftSettingItem>)
    fun updateDefaultButton(enabled: Boolean)
    /**
     * Both picker dialogs take a title, the choices and the index to show selected on open.
     */
    fun showFrontGearTeethPickerDialog(
        title: String,
        items: List<PickerDialogParam>,
        mainSelectedIndex: Int
    )
    fun showTeethSelectionPickerDialog(
        title: String,
        items: List<PickerDialogParam>,
        mainSelectedIndex: Int
    )
    fun gotoFHAutoShiftSettingScreen()
    fun showBreakSettingAlertDialog(title: String, message: String)
    fun showDefaultAlertDialog(title: String, message: String)
}
