/*
 * Drives a login web portal screen: it sets the title and start URL, routes link taps, and tracks
 * back-button state from page loads. When the page reports a login, it builds a request from the
 * account and repository values. It then calls the repository, may import bike data, and navigates
 * by first-launch and terms-agreement state. All view calls go through a weak reference, so
 * nothing happens once the view is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.sync.AccountDataSync
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.utils.DeepLinkUtils
import io.ktor.http.Url
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class FendavexIDPortalPresenter(
    view: FendavexIDPortalView,
    val launchType: FendavexIDPortalLaunchType,
    val startUrl: FendavexIDPortalStartUrl
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Held weakly so the presenter does not keep the view alive; the getter returns null
     * afterwards and every call turns into a no-op.
     */
    private var weakView = WeakReference(view)
    private val view: FendavexIDPortalView?
        get() = weakView.get()

    /**
     * Last back-navigation state reported by the web view, so the back button is only updated when
     * the state changes.
     */
    private var canGoBack = false

    override fun onCreate() {
        super.onCreate()
        view?.setScreenTitle(localization.m12FendavexIDPortal)
        view?.setupWebView(url = startUrl.url)
    }

    private suspend fun goToAfterLoginScreen() {
        // On first launch the startup screen is shown; otherwise navigation is left to
        // navigateAfterLogin.
        if (repository.isFirstLaunch) {
            view?.goToStartupScreen()
        } else {
            navigateAfterLogin()
        }
    }

    /**
     * Returns null if any of the five values is missing, e.g. an account with uid and signature
     * but a null repository countryID; onLogin then logs and shows the error dialog without a
     * network call.
     */
    private fun makeLoginRequest(account: FendavexIDAccount): FendavexIDLoginRequest? {
        val uid = account.uid ?: return null
        val signature = account.uidSignature ?: return null
        val timestamp = account.signatureTimestamp ?: return null
        val terminalID = repository.terminalInfo ?: return null
        val countryID = repository.countryID ?: return null

        return FendavexIDLoginRequest(
            uid = uid,
            signature = signature,
            timestamp = timestamp,
            terminalID = terminalID,
            countryID = countryID
        )
    }

    private fun showUnexpectedErrorDialog() {
        view?.showDialogG(
            message = localization.dialog77UnexpectedErrorMessage,
            buttonText = localization.commonOK
        )
    }

    fun onLogin(account: FendavexIDAccount) {
        val request = makeLoginRequest(account)
        if (request != null) {
            launch {
                view?.showProgressDialog()
                // Login and storing its result form one step: any throwable from either dismisses
                // the progress dialog, logs, shows the error dialog and ends the coroutine before
                // data import or navigation.
                try {
                    val data = repository.fendavexIDLogin(request)
                    repository.onFendavexIdLoggedIn(account = account, accessKeyData = data)
                    view?.dismissProgressDialog()
                } catch (e: Throwable) {
                    view?.dismissProgressDialog()
                    Log.exceptionLog(e.message)
                    showUnexpectedErrorDialog()
                    return@launch
                }

                // Import MyBike data if needed
                if (repository.hasMoveQueryItems) {
                    // Import runs only when move query items are pending and the bike directory
                    // exists; a null directory skips it silently.
                    applicationDirectoryManager.myBikeDirectory?.let { myBikeDirectory ->
                        val accountDataSync = AccountDataSync(repository, myBikeDirectory)
                        accountDataSync.createMyBikeIfNeeded()
                    }
                }

                // アカウントが変わったか判断
                val unlinkedForeignAccount = !repository.isSameFendavexUid
                // Terms are marked agreed before goToAfterLoginScreen, so the screens it opens
                // already see them as agreed.
                if (unlinkedForeignAccount) {
                    // アカウントが変わった場合は利用規約に同意したものとみなし
                    // 一連の初めての処理を省略して、最初の処理を行う
                    repository.isAgreedTerms = true
                    goToAfterLoginScreen()
                } else {
                    // 利用規約に同意しているか判断
                    if (repository.isAgreedTerms) {
                        // 利用規約に同意していれば、最初の処理を行う
                        view?.goToStartupScreen()
                    } else {
                        // 利用規約に同意していなければ、利用規約に同意する画面へ遷移
                        view?.goToTermsOfAgreementScreen()
                    }
                }
            }
        } else {
            Log.exceptionLog("Failed to create FendavexIDLoginRequest")
            showUnexpectedErrorDialog()
        }
    }

    /**
     * Returns true when the URL was handled here, checked in order: deep link, app link, then the
     * two portal hosts opened outside the web view; false lets the web view load it.
     */
    fun handleUrl(urlString: String): Boolean {
        val url = Url(urlString)

        val isDeepLink = DeepLinkUtils.handleDeepLink(urlString)
        if (isDeepLink) {
            // substringAfter returns the whole string when the marker is absent, so the full URL
            // would be passed on.
            val linkString = urlString.substringAfter("/appmobile.page.link")
            applicationController.handleDeepLink(linkString)
            return true
        }

        val isAppLink = applicationController.handleDeepLink(urlString)
        if (isAppLink) {
            return true
        }

        if (url.host.contains("portal.example") || url.host.contains("cycling.example")) {
            view?.openUrl(urlString)
            return true
        }

        return false
    }

    /**
     * Called after each page load with whether the web view has history to go back to.
     */
    fun onPageFinished(isCanGoBack: Boolean) {
        if (canGoBack != isCanGoBack) {
            canGoBack = isCanGoBack
            view?.setBackButtonVisibility(isVisible = canGoBack)
        }
    }

    fun onClickBackButton() {
        when (launchType) {
            FendavexIDPortalLaunchType.MODAL -> view?.goToHomeScreen()
            FendavexIDPortalLaunchType.NAVIGATION -> view?.goBack()
            FendavexIDPortalLaunchType.MOVE_MODAL -> {
                // Clearing the move items here means no pending import is left for a later login.
                repository.resetMoveQueryItems()
                if (repository.isAgreedTerms) {
                    view?.goToStartupScreen()
                } else {
                    view?.goToTermsOfAgreementScreen()
                }
            }
        }
    }

    fun onClickGoBackToPreviousButton() {
        view?.goBackWebView()
    }

    /**
     * Uses the value passed in rather than the cached canGoBack field, so it follows the web
     * view's current state.
     */
    fun onBackPressed(canGoBack: Boolean) {
        if (canGoBack) {
            view?.goBackWebView()
        } else {
            view?.goBack()
        }
    }
}
