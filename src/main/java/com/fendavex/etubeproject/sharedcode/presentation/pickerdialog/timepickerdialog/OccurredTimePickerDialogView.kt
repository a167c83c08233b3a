/*
 * Contract OccurredTimePickerDialogPresenter drives: cancel on a cancel tap, finish with the hour
 * and minute on done.
 */
package com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.timepickerdialog

import com.fendavex.etubeproject.sharedcode.presentation.feedback.OccurredTimePickerDialogResult

interface OccurredTimePickerDialogView {
    fun cancel()
    fun finish(result: OccurredTimePickerDialogResult)
}
