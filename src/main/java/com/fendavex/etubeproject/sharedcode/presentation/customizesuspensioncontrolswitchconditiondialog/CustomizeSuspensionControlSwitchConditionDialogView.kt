package com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrolswitchconditiondialog

import com.fendavex.etubeproject.sharedcode.domain.model.customizesuspensionconditionpickerdialog.CustomizeSuspensionConditionPickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.customizesuspensionctdconditiondialog.CustomizeSuspensionCtdConditionDialogItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionPositionDialogItem

interface CustomizeSuspensionControlSwitchConditionDialogView {
    fun showSuspensionCtdConditionDialog(title: String, items: List<CustomizeSuspensionCtdConditionDialogItem>, index: Int, tag: CustomizeSuspensionPositionDialogItem)
    fun showSuspensionConditionPickerDialog(title: String, items: List<CustomizeSuspensionConditionPickerDialogParam>, index: Int, tag: CustomizeSuspensionPositionDialogItem)
    /**
     * Both callbacks default to null, so the dialog can close without notifying anyone.
     * isConfirmDialog is passed separately, so a non-null onCancel does not by itself add a cancel
     * button.
     */
    fun showSuspensionValidationErrorDialog(message: String, isConfirmDialog: Boolean, callback: (() -> Unit)? = null, onCancel: (() -> Unit)? = null)
    fun updateSuspensionItem(updatedItems: List<CustomizeSuspensionButtonItem>)
    /**
     * finish carries a result back; cancel ends the dialog without one.
     */
    fun finish(result: CustomizeSuspensionControlSwitchConditionDialogResult)
    fun cancel()
}
