/*
 * Drives the recognition error screen. Its args are read from repository at construction, and
 * onCreate fills the view's background, title and message. A button click goes back, then runs the
 * matching callback. The view is held weakly, so view calls are skipped once it is gone, yet
 * callbacks still run.
 */
package com.fendavex.etubeproject.sharedcode.presentation.diagnosisrecognitionerror

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import java.lang.ref.WeakReference

class DiagnosisRecognitionErrorPresenter(view: DiagnosisRecognitionErrorView) :
    CoroutinePresenter(baseView = view, mainContext = mainLoopDispatcher) {
    /**
     * The !! throws during construction if no args were stored, so they must be set in repository
     * before this presenter is created.
     */
    private val args: DiagnosisRecognitionErrorArgs = repository.diagnosisRecognitionErrorArgs!!
    private var weakView = WeakReference(view)

    private val view: DiagnosisRecognitionErrorView?
        get() = weakView.get()

    fun onClickOKButton() {
        // Either branch runs okCallback exactly once: inside run when there is no view, otherwise
        // after goBack.
        view?.goBack() ?: run {
            args.okCallback()
            return
        }
        args.okCallback()
    }

    fun onClickCancelButton() {
        // Same pattern as OK: cancelCallback runs once, after goBack when a view exists.
        view?.goBack() ?: run {
            args.cancelCallback()
            return
        }
        args.cancelCallback()
    }

    override fun onCreate() {
        super.onCreate()
        view?.setBackgroundImage(BackgroundImageType.MAIN)
        view?.setupView()
        view?.setScreenTitle(localization.commonsError)
        // args.name is inserted into the localized wire-check message.
        view?.setMessage(localization.commonsCheckElectricWires2.localize(args.name))
    }
}
