/*
 * Handles the adjust-caution dialog's taps. The "do not ask" tap flips a repository flag and shows
 * its inverse as the check state. OK closes the dialog.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenanceadjustcautiondialog

import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import java.lang.ref.WeakReference

class MaintenanceAdjustCautionDialogPresenter(view: MaintenanceAdjustCautionDialogView) :
    CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Held weakly so the presenter does not keep the dialog alive; once it is collected, view
     * calls become no-ops.
     */
    private var weakView = WeakReference(view)

    private val view get() = weakView.get()

    fun onDoNotAskViewTapped() {
        repository.shouldShowAdjustCaution = !repository.shouldShowAdjustCaution

        // Checked means the caution is suppressed: a flag of true before the tap becomes false, so
        // the check shows true.
        val isChecked = !repository.shouldShowAdjustCaution

        view?.updateCheckImage(isChecked)
    }

    fun onOKButtonTapped() {
        view?.close()
    }
}
