/*
 * Handles the walk screen's taps and its image rotation. The button handlers check repository
 * state (reachability, terms agreement, edition check) and send the view to the matching screen.
 * The view is held weakly, so each handler does nothing once the view is gone. One cancellable
 * coroutine swaps the image: onStart and onPageChanged re-arm it, and onStop cancels it.
 */
package com.fendavex.etubeproject.sharedcode.presentation.walk

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Presenter of [WalkView]
 *
 * @property [view] The instance of the view
 * @property [isAfterLogout] A boolean indicating whether the transition was immediately after logout
 */
@Suppress("LeakingThis", "MemberVisibilityCanBePrivate")
internal class WalkPresenter(view: WalkView, private val isAfterLogout: Boolean) :
    CoroutinePresenter(mainLoopDispatcher, view) {
    companion object {
        /**
         * Wait before a swap: five seconds after the latest start or page change.
         */
        private const val CHANGE_IMAGE_INTERVAL_MILLIS = 5000L
    }

    private var job: Job? = null
    /**
     * The view is held weakly, so the presenter does not keep a closed screen alive.
     */
    private var weakView: WeakReference<WalkView> = WeakReference(view)

    private val view: WalkView?
        get() = weakView.get()


    /**
     * Cancels any pending swap before launching a new one, so repeated page changes restart the
     * wait instead of stacking swaps. Each job swaps once and ends: 0 becomes 1, 1 becomes 0, and
     * any other value becomes 1.
     */
    private fun startImageChangeJob() {
        job?.cancel()
        job = launch {
            delay(CHANGE_IMAGE_INTERVAL_MILLIS)
            val view = view ?: return@launch
            // Toggle between the two images
            view.currentImage = if (this@WalkPresenter.view?.currentImage == 1) 0 else 1
        }
    }


    fun onClickForCorporateUserButton() {
        val view = view ?: return
        view.goToCorporateLoginScreen()
    }

    fun onClickLoginButton() {
        // Without a connection an error dialog is shown and no navigation happens; the sign-up
        // handler follows the same rule.
        val networkConnected = isNetworkConnected(repository.reachability)
        if (!networkConnected) {
            val view = view ?: return
            view.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
            return
        }

        val view = view ?: return
        view.goToFendavexIDPortalScreen(FendavexIDPortalLaunchType.NAVIGATION, FendavexIDPortalStartUrl.LOGIN)
    }

    fun onClickSignUpButton() {
        val networkConnected = isNetworkConnected(repository.reachability)
        if (!networkConnected) {
            val view = view ?: return
            view.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
            return
        }

        val view = view ?: return
        view.goToFendavexIDPortalScreen(FendavexIDPortalLaunchType.NAVIGATION, FendavexIDPortalStartUrl.SIGN_UP)
    }

    fun onClickSkipButton() {
        // With terms agreed and the latest edition unchecked, go to startup; with terms agreed and
        // the edition checked, go home; otherwise go to the terms screen.
        if (repository.isAgreedTerms) {
            if (!repository.isLatestEditionChecked) {
                val view = view ?: return
                view.goToStartupScreen()
            } else {
                val view = view ?: return
                view.goToHomeScreen()
            }
        } else {
            val view = view ?: return
            view.goToTermsOfAgreementScreen()
        }
    }

    /**
     * setupView runs before setPager, and each is skipped if the view is gone.
     */
    override fun onCreate() {
        super.onCreate()
        view?.setupView()

        val view2 = view ?: return
        view2.setPager()
    }

    fun onPageChanged() {
        startImageChangeJob()
    }

    fun onStart() {
        startImageChangeJob()
    }

    fun onStop() {
        val job = job
        if (job != null) {
            job.cancel()
        }
    }
}
