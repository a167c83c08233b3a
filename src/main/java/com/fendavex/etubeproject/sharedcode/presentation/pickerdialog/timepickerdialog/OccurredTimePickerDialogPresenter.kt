/*
 * Forwards occurred-time picker taps to its view: cancel calls cancel, and done packs hour and
 * minute unchanged into one result, without range checks.
 */
package com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.timepickerdialog

import com.fendavex.etubeproject.sharedcode.presentation.feedback.OccurredTimePickerDialogResult

class OccurredTimePickerDialogPresenter(val view: OccurredTimePickerDialogView) {
    fun onCancelButtonTapped() {
        view.cancel()
    }

    fun onDoneButtonTapped(hour: Int, minute: Int) {
        view.finish(OccurredTimePickerDialogResult(hour, minute))
    }
}
