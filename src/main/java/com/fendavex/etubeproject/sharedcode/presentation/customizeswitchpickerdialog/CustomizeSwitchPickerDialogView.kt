/*
 * Callbacks the picker presenter invokes to close the dialog or toggle its two option controls.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitchpickerdialog

interface CustomizeSwitchPickerDialogView {
    fun cancel()
    fun finish(result: CustomizeSwitchPickerDialogResult)
    fun updateEnableReverseSetting(isEnableSetting: Boolean)
    fun updateUseX2Y2Setting(canUseX2Y2: Boolean)
}
