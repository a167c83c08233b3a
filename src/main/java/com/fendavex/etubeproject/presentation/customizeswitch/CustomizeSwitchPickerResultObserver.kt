/*
 * Observes results from the switch picker dialog. Each result is sent to a static fragment handler
 * together with the fragment and the button item captured at construction. Because the item is
 * bound when the observer is created, the handler can attribute the picked value to the button
 * that opened the picker.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import androidx.lifecycle.Observer
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitchpickerdialog.CustomizeSwitchPickerDialogResult

class CustomizeSwitchPickerResultObserver(val fragment: CustomizeSwitchFragment, val item: CustomizeSwitchButtonItem) : Observer<CustomizeSwitchPickerDialogResult> {
    override fun onChanged(result: CustomizeSwitchPickerDialogResult) {
        CustomizeSwitchFragment.onSwitchPickerResult(fragment, item, result)
    }
}
