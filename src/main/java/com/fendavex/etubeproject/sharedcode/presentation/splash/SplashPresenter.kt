/*
 * Runs the splash start-up sequence on the main-loop dispatcher. On the first pass it waits,
 * ensures the update-settings file exists, stores a device ID, and refreshes the analytics and
 * sync flags from the stored account. It then either routes at once or first handles pending move
 * query items. The view is held weakly, so each navigation call does nothing once the view is
 * gone. Once `isSplashCompleted` is set, a later `onCreate` skips all setup and routes straight
 * away, and the dialog button handlers re-enter the same routing.
 */
package com.fendavex.etubeproject.sharedcode.presentation.splash

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.asset.AssetDir
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.BetaVersionManager
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.GigyaSchema
import com.fendavex.etubeproject.sharedcode.domain.model.sync.AccountDataSync
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl
import com.fendavex.etubeproject.sharedcode.utils.CountryInfoUtil
import com.fendavex.etubeproject.sharedcode.utils.MoveQueryItems

import java.lang.ref.WeakReference

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Presenter for the splash screen.
 * Waits for the splash display time, prepares settings and account state,
 * then routes to the next screen.
 */
class SplashPresenter(view: SplashView) : CoroutinePresenter(mainLoopDispatcher, view) {

    companion object {
        private const val SHOULD_SHOW_DEBUG_CONFIRMATION_DIALOG: Boolean = false
        /**
         * One second, applied only while the splash has not yet completed.
         */
        private const val SPLASH_DISPLAY_TIME_MILLIS: Long = 1000L
    }

    /**
     * Set at the start of `onSplashComplete`, even when no navigation follows, so every later
     * `onCreate` skips the delay and setup.
     */
    private var isSplashCompleted = false
    /**
     * A weak reference does not keep the view reachable, which is why every view call goes through
     * the nullable `view` getter.
     */
    private var weakView = WeakReference(view)
    private val view: SplashView?
        get() = weakView.get()

    /**
     * The same instance is used by `onCreate` and `onSplashComplete`, so routing reads
     * `hasGigyaChangedToAvailable` from the object the earlier fetch calls ran on.
     */
    private val readCountryInfo: CountryInfoUtil = CountryInfoUtil()

    /**
     * The bundled asset is copied only when the file is missing, so an existing settings file is
     * never overwritten here.
     */
    private fun makeUpdateSettingsIfNeeded() {
        val file = CommonFile("${applicationDirectoryManager.baseDirectory}/UpdateSettings.dat")
        if (!file.exists()) {
            application.copyFileFromAsset(
                AssetDir.UPDATE_SETTING,
                "UpdateSettings.dat",
                file
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        launch {
            // A second `onCreate` after completion skips the delay and all setup below and only
            // re-runs routing.
            if (!isSplashCompleted) {
                delay(SPLASH_DISPLAY_TIME_MILLIS)
            } else {
                onSplashComplete()
                return@launch
            }

            makeUpdateSettingsIfNeeded()

            val deviceID = repository.deviceID
            // The view is asked for an ID only when none is stored or the stored one is empty.
            // `requireNotNull` throws if the view is gone or returns null, which ends this
            // coroutine before routing.
            if (deviceID.isNullOrEmpty()) {
                val deviceToken = view?.getDeviceID()
                repository.deviceID = requireNotNull(deviceToken)
            }

            // Analytics first follows the stored CON870 consent, with a missing entry counting as
            // disabled. Online verification below may then replace it with the server's account.
            val uuId = repository.fendavexIDAccount?.uid
            if (uuId != null) {
                deps.firebaseAnalytics?.setAnalyticsCollectionEnabled(
                    repository.fendavexIDAccount?.consentStatusMap?.get(GigyaSchema.CON870) ?: false,
                )

                // Suspends `onCreate` until the view's login check reports back. It returns at
                // once when offline.
                verifyGigyaAccountLoginIfNeeded(uuId)
            }

            // Runs after the Fendavex ID consent steps, so for a corporate user the corporate type
            // decides analytics collection last.
            if (repository.loginState.isLoggedInCorporateUser()) {
                deps.firebaseAnalytics?.setAnalyticsCollectionEnabled(
                    (repository.corporateUserType?.canEnableFirebaseAnalytics) == true,
                )
            }

            // Account sync stays enabled only for a Fendavex ID login or a corporate type that
            // allows My Bike sync.
            if (!repository.loginState.isLoggedInFendavexId() && repository.corporateUserType?.canSyncMyBike != true) {
                repository.shouldSyncAccountData = false
            }

            // With no move query items, country data is fetched and the continents file is deleted
            // before routing.
            if (!repository.hasMoveQueryItems) {
                readCountryInfo.fetchCountryIfNeeded()
                readCountryInfo.deleteContinentsJsonFile()
                onSplashComplete()
                return@launch
            }

            // The nullable serializer lets a null value encode as JSON null instead of failing.
            val dumpString = Json.encodeToString(MoveQueryItems.serializer().nullable, repository.moveQueryItems)
            Log.applicationLog("Move Query: $dumpString")
            readCountryInfo.fetchMoveCountryIfNeeded()

            // For the same Fendavex uid, My Bike data is created when the directory exists and
            // routing continues. Otherwise routing waits on the logout-recommendation path.
            when {
                repository.isSameFendavexUid -> {
                    applicationDirectoryManager.myBikeDirectory?.let {
                        val sync = AccountDataSync(repository, it)
                        sync.createMyBikeIfNeeded()
                    }
                    readCountryInfo.deleteContinentsJsonFile()
                    onSplashComplete()
                }
                else -> {
                    showLogoutRecommendationDialog()
                }
            }
        }
    }

    /**
     * Order of checks: no country ID goes to the region screen. A non-corporate user with Fendavex
     * ID newly available gets a dialog. Otherwise unagreed terms lead to walkthrough or terms, and
     * agreed terms lead to the startup screen. Each navigation returns early when the view is
     * gone.
     */
    private fun onSplashComplete() {
        isSplashCompleted = true

        val countryID = repository.countryID
        when (countryID) {
            null -> {
                view?.goToRegionScreen() ?: return
            }
            else -> {
                when {
                    // The Fendavex ID dialog is offered only to non-corporate users. If another
                    // dialog is already visible, nothing is shown or recorded, so it can appear on
                    // a later pass.
                    !repository.loginState.isLoggedInCorporateUser() && readCountryInfo.hasGigyaChangedToAvailable -> {
                        // Returning before the flag below is set leaves the dialog unrecorded.
                        if (application.isDialogVisible()) {
                            return
                        }
                        val viewInstance = view
                        if (viewInstance != null) {
                            viewInstance.showDialogE(
                                message = localization.dialog135FendavexIdAvailableMessage,
                                okCallback = {
                                    view?.goToWalkScreen()
                                },
                                cancelCallback = {
                                    view?.goToStartupScreen()
                                },
                            )
                            // The flag is written right after the dialog is shown, before either
                            // button is pressed.
                            repository.isDisplayedFendavexIdAvailableDialog = true
                        } else {
                            repository.isDisplayedFendavexIdAvailableDialog = true
                            return
                        }
                    }
                    else -> {
                        when {
                            !repository.isAgreedTerms -> {
                                // Only a first launch in a region that allows login goes to the
                                // walkthrough. Every other unagreed case goes to the terms screen.
                                if (repository.canLoginRegion && repository.isFirstLaunch) {
                                    view?.goToWalkScreen() ?: return
                                } else {
                                    view?.goToTermsOfAgreementScreen() ?: return
                                }
                            }
                            else -> {
                                view?.goToStartupScreen() ?: return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Bridges the view's callback-based `verifyLogin` into this suspend function. The continuation
     * is resumed once, after either outcome.
     */
    private suspend fun verifyGigyaAccountLoginIfNeeded(uid: String) {
        if (!isNetworkConnected(repository.reachability)) {
            return
        }
        suspendCoroutine<Unit> {
            view?.verifyLogin(uid) { account ->
                if (account == null) {
                    // A null account means verification failed, so both the Gigya session and the
                    // repository's login state are cleared.
                    application.logoutGigya()
                    repository.onLogout()
                } else {
                    repository.fendavexIDAccount = account
                    deps.firebaseAnalytics?.setAnalyticsCollectionEnabled(
                        account.consentStatusMap[GigyaSchema.CON870] ?: false
                    )
                    // `notifyLogin` runs in its own coroutine, so the resume below does not wait
                    // for it, and any exception it throws is only logged.
                    launch {
                        try {
                            repository.notifyLogin()
                        } catch (throwable: Throwable) {
                            Log.exceptionLog(throwable.message)
                        }
                    }
                }
                // Resuming here lets `onCreate` continue to the corporate and sync checks.
                it.resume(Unit)
            }
        }
    }

    private fun showBetaVersionDialog() {
        val minimumVersion = BetaVersionManager.betaUsableLimitDate.format("yyyy/MM/dd")

        var message = localization.dialog20BetaVersionMsg
        if (BetaVersionManager.betaUsableLimitDate.unixMillis != Long.MAX_VALUE) {
            message += """
                    |
                    |
                    |${localization.commonsBetaMessageMsg2}: $minimumVersion
                    """.trimMargin()
        }
        view?.showBetaVersionDialog(message) ?: return
    }

    /**
     * Accepting the beta notice continues to the same routing as a normal splash completion.
     */
    fun onClickBetaVersionOkButton() {
        onSplashComplete()
    }

    /**
     * Cancelling closes the view, and nothing happens if it is already gone.
     */
    fun onClickBetaVersionCancelButton() {
        view?.finish() ?: return
    }

    /**
     * The expired-beta dialog offers no way forward, so its button only closes the view.
     */
    fun onBetaVersionExpiredDialogButton() {
        view?.finish() ?: return
    }

    /**
     * Confirming debug mode continues to normal routing.
     */
    fun onClickDebugModeOkButton() {
        onSplashComplete()
    }

    /**
     * Declining debug mode closes the view.
     */
    fun onClickDebugModeCancelButton() {
        view?.finish() ?: return
    }

    /**
     * A logged-in user sees a dialog whose OK clears the move query items and then routes.
     * Otherwise the Fendavex ID portal opens as a move modal on its login page, and no routing
     * happens here.
     */
    private fun showLogoutRecommendationDialog() {
        if (repository.isLoggedIn) {
            val data = AlertDialogData(
                message = localization.dialog207Message,
                positiveText = localization.commonOK,
                positiveCallback = {
                    repository.resetMoveQueryItems()
                    onSplashComplete()
                },
            )
            view?.showAlertDialog(data) ?: return
        } else {
            application.goToFendavexIDPortalScreen(FendavexIDPortalLaunchType.MOVE_MODAL, FendavexIDPortalStartUrl.LOGIN)
        }
    }

    fun showCommonAlertDialog(
        message: String,
        okButtonLabel: String,
        cancelButtonLabel: String?,
        positiveButtonCallback: () -> Unit,
        negativeButtonCallback: (() -> Unit)?,
    ) {
        // The cancel label and callback are passed through as given, including null.
        val data = AlertDialogData(
            message = message,
            positiveText = okButtonLabel,
            positiveCallback = positiveButtonCallback,
            negativeText = cancelButtonLabel,
            negativeCallback = negativeButtonCallback,
        )
        view?.showAlertDialog(data) ?: return
    }
}
