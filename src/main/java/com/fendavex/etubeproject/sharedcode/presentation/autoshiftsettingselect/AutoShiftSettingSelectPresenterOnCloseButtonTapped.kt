/*
 * Wraps a select view as a no-argument callback that calls the view's goBack each time it is
 * invoked.
 */
package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect

internal class AutoShiftSettingSelectPresenterOnCloseButtonTapped(view: AutoShiftSettingSelectView) : () -> Unit {
    private val view: AutoShiftSettingSelectView

    init {
        this.view = view
    }

    override fun invoke() {
        this.view.goBack()
    }
}
