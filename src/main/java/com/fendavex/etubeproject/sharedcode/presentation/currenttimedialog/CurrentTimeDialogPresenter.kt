/*
 * Turns the dialog's buttons into view calls: cancel closes the dialog, and OK returns today's
 * date joined with the entered time.
 */
package com.fendavex.etubeproject.sharedcode.presentation.currenttimedialog

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.ManualTimeDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.timepickerdialog.CurrentTimeDialogView

class CurrentTimeDialogPresenter(val view: CurrentTimeDialogView) {

    fun onCancelButtonTapped() {
        view.cancel()
    }

    /**
     * result is expected as HH:mm:ss, so "08:30:00" is appended to today's yyyy/MM/dd, and a null
     * parse result throws at the !!.
     */
    fun onOkButtonTapped(result: String) {
        view.finish(
            ManualTimeDialogResult(CommonDate.newDateFromString(
            "${CommonDate.now().format("yyyy/MM/dd")} $result",
                "yyyy/MM/dd HH:mm:ss"
            )!!)
        )
    }
}
