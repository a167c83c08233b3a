/*
 * Contract DatePickerDialogPresenter drives: cancel on a cancel tap, finish with the picked date
 * on done.
 */
package com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.datepickerdialog

import com.fendavex.etubeproject.sharedcode.presentation.feedback.DatePickerDialogResult

interface DatePickerDialogView {
    fun cancel()
    fun finish(datePickerResult: DatePickerDialogResult)
}
