/*
 * Adapts the view's goBack into a plain () -> Unit callback, keeping the view it was built with.
 */
package com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting

internal class ManualShiftSettingGoBackCallback : Function0<Unit> {
    private val view: ManualShiftSettingView
    override fun invoke() {
        view.goBack()
    }
    constructor(view: ManualShiftSettingView) {
        this.view = view
    }
}
