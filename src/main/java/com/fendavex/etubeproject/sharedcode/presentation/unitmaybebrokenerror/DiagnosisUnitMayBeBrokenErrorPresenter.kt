/*
 * Fills the error screen for a unit that may be faulty, using arguments read from the repository
 * when the presenter is built. onCreate sets the background, the title and a localized message
 * with the unit name inserted. The decide button closes the screen and then runs the stored
 * callback. The view is held weakly, so each call on it is skipped once the view is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.unitmaybebrokenerror

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

import java.lang.ref.WeakReference

class DiagnosisUnitMayBeBrokenErrorPresenter(view: DiagnosisUnitMayBeBrokenErrorView) :
    CoroutinePresenter(
        mainLoopDispatcher,
        view
    ) {

    private var weakView: WeakReference<DiagnosisUnitMayBeBrokenErrorView> = WeakReference(view)
    private fun getView(): DiagnosisUnitMayBeBrokenErrorView? = weakView.get()

    /**
     * Throws during construction if no arguments are stored, so they must be set before this
     * screen opens.
     */
    private val args =
        repository.diagnosisUnitMayBeBrokenErrorArgs!!

    fun onClickDecideButton() {
        // goBack runs first, so the callback runs after the dismissal is requested, and it still
        // runs if the view is already gone.
        getView()?.goBack()
        args.decideCallback()
    }

    override fun onCreate() {
        super.onCreate()

        getView()?.setBackgroundImage(BackgroundImageType.MAIN)
        getView()?.setupView()

        getView()?.setScreenTitle(localization.commonsError)

        getView()?.setMessage(
            localize(
                localization.dialog15MayBeFaultyMessage,
                args.name
            )
        )

    }
}
