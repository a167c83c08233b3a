/*
 * Sets up the update caution dialog and configures its cancel button from whether the repository
 * has move query items.
 */
package com.fendavex.etubeproject.sharedcode.presentation.UpdateCautionDialog

import com.fendavex.etubeproject.sharedcode.repository
import java.lang.ref.WeakReference

class UpdateCautionDialogPresenter(view: UpdateCautionDialogView) {
    private val weakView = WeakReference(view)
    /**
     * Null once the view is garbage collected, so each call in onCreate is skipped.
     */
    private val view get() = weakView.get()

    fun onCreate() {
        view?.setupText()
        view?.setupButtonAction()
        view?.setupCancelButton(repository.hasMoveQueryItems)
    }
}
