/*
 * Forwards date picker taps to its view: cancel calls cancel, and done packs year, month and day
 * unchanged into one result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.datepickerdialog

import com.fendavex.etubeproject.sharedcode.presentation.feedback.DatePickerDialogResult

class DatePickerDialogPresenter(val view: DatePickerDialogView) {
    fun onCancelButtonTapped() {
        view.cancel()
    }

    fun onDoneButtonTapped(year: Int, month: Int, day: Int) {
        view.finish(DatePickerDialogResult(year, month, day))
    }
}
