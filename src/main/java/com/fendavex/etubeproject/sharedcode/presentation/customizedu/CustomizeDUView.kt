/*
 * Declares the screen operations a caller can drive for the customize-DU view: confirmation
 * dialogs for cancel and default, the apply and default button states, the title, three picker
 * dialogs and a full replacement of the list sections. Because it extends BaseView, it also fixes
 * the view identifier.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizedu

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

public interface CustomizeDUView : BaseView {
    public fun confirmCancelSettings(title: String, message: String)

    public fun confirmDefault(title: String, message: String)

    /**
     * Default getter, so every implementation reports M7_011 unless it overrides viewID again.
     */
    override val viewID: ViewID
        get() = ViewID.M7_011

    public fun setApplyButtonEnabled(isEnabled: Boolean)

    public fun setTitleText(text: String)

    /**
     * The three picker methods share one signature: a title, the choosable params and an Int
     * position handed through for the picker.
     */
    public fun showAutoPowerOffPickerDialog(title: String, params: List<PickerDialogParam>, pickerDialogItemPosition: Int)

    public fun showDisplaySpeedPickerDialog(title: String, params: List<PickerDialogParam>, pickerDialogItemPosition: Int)

    public fun showMaxAssistSpeedPickerDialog(title: String, params: List<PickerDialogParam>, pickerDialogItemPosition: Int)

    public fun updateDefaultButton(isEnabled: Boolean)

    public fun updateListSections(listSections: ListSections)
}
