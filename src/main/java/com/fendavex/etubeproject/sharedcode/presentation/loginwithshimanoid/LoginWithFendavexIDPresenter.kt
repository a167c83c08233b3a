/*
 * Turns taps on the login choice screen into navigation. Every handler writes an operation UI log
 * for the tap. All handlers except back also write a startup log first. Each then asks the view to
 * open the portal at the sign-up or login start URL, open corporate login, or go back. The view is
 * held only weakly, so once it is collected the handlers still log but navigate nowhere.
 */
package com.fendavex.etubeproject.sharedcode.presentation.loginwithshimanoid

import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl
import java.lang.ref.WeakReference

class LoginWithFendavexIDPresenter(view: LoginWithFendavexIDView) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * A weak reference lets the view be released while the presenter lives on. After that the
     * getter returns null and every safe call on the view is skipped.
     */
    private var weakView = WeakReference(view)
    private val view: LoginWithFendavexIDView?
        get() = weakView.get()

    // region User Operation

    fun onNewRegistrationButtonTapped() {
        Log.generateStartupLog("NewRegistration")
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Sing Up Button(02)")

        view?.goToFendavexIDPortalScreen(FendavexIDPortalLaunchType.NAVIGATION, FendavexIDPortalStartUrl.SIGN_UP)
    }

    fun onLoginButtonTapped() {
        Log.generateStartupLog("Login")
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Login Button(03)")

        view?.goToFendavexIDPortalScreen(FendavexIDPortalLaunchType.NAVIGATION, FendavexIDPortalStartUrl.LOGIN)
    }

    fun onForCorporateUserButtonTapped() {
        Log.generateStartupLog("LoginCorpUser")
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Corporate Login Button(04)")

        view?.goToCorporateLoginScreen()
    }

    /**
     * This is the one handler that writes no startup log before it navigates.
     */
    fun onBackButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(05)")

        view?.goBack()
    }

    // endregion
}
