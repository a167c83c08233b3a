/*
 * Presenter for a dialog whose do-not-ask option flips the shared repository flag
 * shouldShowFHCharge and shows the new state in the view's check image.
 */
package com.fendavex.etubeproject.sharedcode.presentation.connectfhdialog

import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository
import java.lang.ref.WeakReference

class ConnectFHDialogPresenter(view: ConnectFHDialogView) : CoroutinePresenter(mainLoopDispatcher, view) {

    // UI referenced variables
    private var weakView = WeakReference<ConnectFHDialogView>(view)

    // View reference
    private val view get() = weakView.get()

    fun onDoNotAskViewTapped() {
        repository.shouldShowFHCharge = !repository.shouldShowFHCharge
        // Checked means the flag is now false: if it was true, it flips to false, so isSelected is
        // true.
        val isSelected = !repository.shouldShowFHCharge
        view?.updateCheckImage(isSelected = isSelected)
    }
}
