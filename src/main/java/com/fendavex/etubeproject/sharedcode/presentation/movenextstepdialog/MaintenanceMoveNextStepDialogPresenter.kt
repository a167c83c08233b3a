/*
 * Presenter for a maintenance dialog that runs on the main-loop dispatcher. Its one action closes
 * the view when OK is tapped.
 */
package com.fendavex.etubeproject.sharedcode.presentation.movenextstepdialog

import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter

import java.lang.ref.WeakReference

internal class MaintenanceMoveNextStepDialogPresenter(
        view: MaintenanceMoveNextStepDialogView
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * The view is held only weakly here, so once it is released an OK tap does nothing.
     */
    private var weakView = WeakReference(view)
    private val view get() = weakView.get()

    fun onOKButtonTapped() {
        view?.close()
    }
}
