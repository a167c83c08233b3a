/*
 * On create, reads the error log held by the shared repository and passes it to the view for
 * display.
 */
package com.fendavex.etubeproject.sharedcode.presentation.errorlogdetail

import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import java.lang.ref.WeakReference

class ErrorLogDetailPresenter(view: ErrorLogDetailView) :
    CoroutinePresenter(mainLoopDispatcher, view) {

    private val weakView = WeakReference(view)
    private val view
        get() = weakView.get()

    override fun onCreate() {
        super.onCreate()

        // Throws if no error log is stored, so the view is never set up without one.
        val errorLogInfo = repository.errorLogInfo
            ?: throw NullPointerException("errorLogInfo is null")

        view?.setupView(errorLogInfo)
    }
}
