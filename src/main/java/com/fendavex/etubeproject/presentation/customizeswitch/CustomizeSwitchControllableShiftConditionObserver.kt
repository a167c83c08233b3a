/*
 * Observes results from the suspension controllable-shift switch condition dialog. Each delivered
 * result goes to a static fragment handler along with the fragment and the switch item captured at
 * construction. A separate observer is therefore needed for each item whose dialog is shown.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import androidx.lifecycle.Observer
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrollableshiftswitchconditiondialog.CustomizeSuspensionControllableShiftSwitchConditionDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControllableShiftSwitchItem

/**
 * Both fields are passed through unchanged, so the handler sees the same item that the dialog was
 * opened for.
 */
class CustomizeSwitchControllableShiftConditionObserver(val fragment: CustomizeSwitchFragment, val item: SuspensionControllableShiftSwitchItem) : Observer<CustomizeSuspensionControllableShiftSwitchConditionDialogResult> {
    override fun onChanged(result: CustomizeSuspensionControllableShiftSwitchConditionDialogResult) {
        CustomizeSwitchFragment.onSuspensionControllableShiftSwitchResult(fragment, item, result)
    }
}
