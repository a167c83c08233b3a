/*
 * Closing callbacks for a time picker dialog: it ends either cancelled or finished with a
 * ManualTimeDialogResult.
 */
package com.fendavex.etubeproject.sharedcode.presentation.timepickerdialog

import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.ManualTimeDialogResult

interface CurrentTimeDialogView {
    fun cancel()
    fun finish(resultData: ManualTimeDialogResult)
}
