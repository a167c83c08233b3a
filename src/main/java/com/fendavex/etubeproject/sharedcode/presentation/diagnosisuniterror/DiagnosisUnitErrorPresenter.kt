/*
 * Runs the error screen. On creation it styles the view and shows the message from the arguments
 * stored in the shared repository. The decide button closes the screen and then runs the stored
 * callback.
 */
package com.fendavex.etubeproject.sharedcode.presentation.diagnosisuniterror

import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

import java.lang.ref.WeakReference

class DiagnosisUnitErrorPresenter(view: DiagnosisUnitErrorView) :
    CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * A weak reference, so the presenter does not keep a destroyed view alive; every call goes
     * through a null-safe getView().
     */
    private var weakView = WeakReference(view)
    /**
     * The arguments must be in the repository before this presenter is built; if the value is
     * null, construction throws.
     */
    private val args: DiagnosisUnitErrorArgs = repository.diagnosisUnitErrorArgs!!

    private fun getView(): DiagnosisUnitErrorView? = weakView.get()

    override fun onCreate() {
        super.onCreate()

        getView()?.setBackgroundImage(BackgroundImageType.MAIN)
        getView()?.setupView()
        getView()?.setScreenTitle(localization.commonsError)
        getView()?.setMessage(args.message)
    }

    fun onClickDecideButton() {
        // The screen is closed before the callback runs, so anything the callback shows appears
        // after the error screen is gone.
        getView()?.goBack()
        args.decideCallback.invoke()
    }
}
