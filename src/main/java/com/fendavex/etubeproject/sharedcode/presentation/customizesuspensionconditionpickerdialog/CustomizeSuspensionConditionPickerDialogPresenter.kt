/*
 * Forwards the picker dialog's Cancel and OK taps to its view, and on OK wraps the chosen byte in
 * a result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionconditionpickerdialog

import java.lang.ref.WeakReference

class CustomizeSuspensionConditionPickerDialogPresenter(view: CustomizeSuspensionConditionPickerDialogView) {

    /**
     * Held weakly so the presenter does not keep the view alive; once the view is collected, every
     * handler does nothing.
     */
    private var weakView: WeakReference<CustomizeSuspensionConditionPickerDialogView> = WeakReference(view)

    private fun getView(): CustomizeSuspensionConditionPickerDialogView? {
        return weakView.get()
    }

    fun onCancelButtonTapped() {
        getView()?.let {
            it.cancel()
        }
    }

    fun onOKButtonTapped(parameter: Byte) {
        getView()?.let {
            it.finish(CustomizeSuspensionConditionPickerDialogResult(result = parameter))
        }
    }
}
