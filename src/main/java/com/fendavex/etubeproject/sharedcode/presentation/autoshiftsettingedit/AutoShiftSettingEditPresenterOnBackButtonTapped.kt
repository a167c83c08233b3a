/*
 * Wraps an edit view as a no-argument callback that calls the view's goBack each time it is
 * invoked.
 */
package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingedit

internal class AutoShiftSettingEditPresenterOnBackButtonTapped(view: AutoShiftSettingEditView) : () -> Unit {
    private val view: AutoShiftSettingEditView

    init {
        this.view = view
    }

    override fun invoke() {
        this.view.goBack()
    }
}
