/*
 * Observes results from the suspension control switch condition dialog. Each result is routed,
 * with the switch item fixed at construction, to a static fragment handler. Because the item is
 * bound when the observer is created, one instance only ever reports results for that one item.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import androidx.lifecycle.Observer
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrolswitchconditiondialog.CustomizeSuspensionControlSwitchConditionDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControlSwitchItem

/**
 * Holding the fragment and item lets the static handler apply the result to the right row of the
 * right screen.
 */
class CustomizeSwitchControlConditionObserver(val fragment: CustomizeSwitchFragment, val item: SuspensionControlSwitchItem) : Observer<CustomizeSuspensionControlSwitchConditionDialogResult> {
    override fun onChanged(result: CustomizeSuspensionControlSwitchConditionDialogResult) {
        CustomizeSwitchFragment.onSuspensionControlSwitchConditionResult(fragment, item, result)
    }
}
