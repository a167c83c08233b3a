/*
 * Turns the CTD condition dialog's OK and cancel taps into finish or cancel calls on its view,
 * wrapping the chosen byte in a result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionctdconditiondialog

import java.lang.ref.WeakReference

class CustomizeSuspensionCtdConditionDialogPresenter(view: CustomizeSuspensionCtdConditionDialogView) {
    /**
     * Held weakly, so once the view is collected every tap does nothing.
     */
    private var weakView : WeakReference<CustomizeSuspensionCtdConditionDialogView> = WeakReference(view)

    private fun getView(): CustomizeSuspensionCtdConditionDialogView? = weakView.get()

    fun onCancelButtonTapped() {
        getView()?.cancel()
    }

    fun onOKButtonTapped(parameter: Byte) {
        getView()?.finish(CustomizeSuspensionCtdConditionDialogResult(parameter))
    }
}
