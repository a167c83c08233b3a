/*
 * Declares what the controllable shift switch condition dialog must show and do. It ends either by
 * cancel or by finish with an optional result. It refreshes its two item lists, and it opens
 * switch pickers, suspension condition pickers and validation error dialogs.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrollableshiftswitchconditiondialog

import com.fendavex.etubeproject.sharedcode.domain.model.customizesuspensionconditionpickerdialog.CustomizeSuspensionConditionPickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.customizeswitchpickerdialog.CustomizeSwitchPickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionPositionDialogItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchButtonItem

interface CustomizeSuspensionControllableShiftSwitchConditionDialogView {
    fun cancel()
    fun finish(result : CustomizeSuspensionControllableShiftSwitchConditionDialogResult?)
    fun updateSuspensionControllableShiftSwitchItem(items: List<CustomizeSuspensionButtonItem>)
    fun updateSwitchSettingItem(items: List<CustomizeSwitchButtonItem>)
    /**
     * Opens a switch picker for one button item at the given position; the two button type strings
     * and useX2Y2 are passed through as given.
     */
    fun showCustomizeSwitchDialog(
        title: String,
        params: List<CustomizeSwitchPickerDialogParam>,
        position: Int,
        buttonType: String,
        reverseButtonType: String,
        useX2Y2: Boolean,
        item: CustomizeSwitchButtonItem)
    /**
     * shouldShowBackButton has no default but follows a defaulted parameter, so a caller that
     * leaves out okCallback must pass it by name.
     */
    fun showSuspensionValidationErrorDialog(
        text: String,
        okCallback: (() -> Unit)? = null,
        shouldShowBackButton: Boolean,
        cancelCallback: (() -> Unit)? = null
    )
    fun showSuspensionConditionPickerDialog(
        title: String,
        params: List<CustomizeSuspensionConditionPickerDialogParam>,
        position: Int,
        item: CustomizeSuspensionPositionDialogItem)
}
