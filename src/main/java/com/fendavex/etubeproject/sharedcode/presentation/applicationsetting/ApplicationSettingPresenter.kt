/*
 * Drives the app settings screen. It builds the list of sections from the repository's login
 * state, region, platform, stored switch values and loaded bike skins. It turns taps and switch
 * toggles into navigation, stored preferences or an account update. onCreate makes sure bike skins
 * are loaded before the first list build, because the bike brand switch is offered only when skins
 * exist. Navigating to the license screen records the BLE state, so that onResume can detect a
 * disconnect that happened while that screen was open.
 */
package com.fendavex.etubeproject.sharedcode.presentation.applicationsetting

import com.fendavex.etubeproject.sharedcode.application.setGigyaAccount
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.env.Environment
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.GigyaSchema
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingFooterItem
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingItemType
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingLinkItem
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingNavigationItem
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingTipsItem
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class ApplicationSettingPresenter(view: ApplicationSettingView, internal val repository: DataRepository) : CoroutinePresenter (
    mainContext = mainLoopDispatcher, baseView = view) {

    /**
     * Holding the view weakly means the presenter does not keep it alive. Every view call below
     * uses a safe call, so it is skipped once the view has been collected.
     */
    private var weakView = WeakReference(view)

    private var loginStateShownOnWindow = ApplicationSettingsViewType.NOT_LOGGED_IN
    /**
     * Set only when the footer is tapped. onResume reads it, and it is null until the first footer
     * tap.
     */
    private var connectionStatusBeforeTransitionToOpenSourceScreen: BleConnectionState? = null

    internal val view: ApplicationSettingView?
        get() {
            return weakView.get()
        }

    /**
     * Recomputed on every read from the repository, so each section builder sees the login state
     * as it is at build time. A logged-in state, ID or corporate, wins over the region check. For
     * example, a user who is not logged in in a region where canLoginRegion is false gets
     * CANNOT_LOGIN_FENDAVEX_ID.
     */
    private val viewType: ApplicationSettingsViewType
        get() {
            when (repository.loginState) {
                LoginState.FENDAVEX_ID_LOGGED_IN -> return ApplicationSettingsViewType.FENDAVEX_ID_LOGGED_IN
                LoginState.CORPORATE_LOGGED_IN -> return ApplicationSettingsViewType.CORPORATE_LOGGED_IN
                else -> {
                    // no operation
                }
            }

            return if (!repository.canLoginRegion) {
                ApplicationSettingsViewType.CANNOT_LOGIN_FENDAVEX_ID
            } else {
                ApplicationSettingsViewType.NOT_LOGGED_IN
            }
        }

    /**
     * Checks reachability before opening the in-app web view. If the network is down, it shows the
     * shared no-network error dialog and does not navigate.
     */
    private fun goToWebView(url: String) {
        if (!isNetworkConnected(repository.reachability)) {
            view?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
        } else {
            view?.goToWebViewScreen(url)
        }
    }

    /**
     * Only asks for confirmation here. The logout itself runs in confirmCorporateLogoutSuspending,
     * which is launched as a coroutine from the OK callback; cancel leaves the state unchanged.
     */
    private fun confirmCorporateLogout() {
        view?.confirmCorporateLogout(
                okCallback = { launch { confirmCorporateLogoutSuspending() } },
                message = localization.m12ConfirmLogout,
                okLabel = localization.commonOK,
                cancelLabel = localization.commonCancel)
    }

    /**
     * Each view type maps to exactly one row. The corporate state shows the stored corporate user
     * ID as the row's extra text.
     */
    private fun makeAccountSection(): ApplicationSettingSection {
        loginStateShownOnWindow = viewType
        return when (viewType) {
            ApplicationSettingsViewType.FENDAVEX_ID_LOGGED_IN -> ApplicationSettingSection(ApplicationSettingSectionType.ACCOUNT, listOf(
                ApplicationSettingLinkItem(ApplicationSettingItemType.FENDAVEX_ID_PORTAL)
            ))
            ApplicationSettingsViewType.NOT_LOGGED_IN -> ApplicationSettingSection(ApplicationSettingSectionType.ACCOUNT, listOf(
                ApplicationSettingNavigationItem(ApplicationSettingItemType.LOGIN)
            ))
            ApplicationSettingsViewType.CANNOT_LOGIN_FENDAVEX_ID -> ApplicationSettingSection(ApplicationSettingSectionType.ACCOUNT, listOf(
                ApplicationSettingNavigationItem(ApplicationSettingItemType.CORPORATE_LOGIN)
            ))
            ApplicationSettingsViewType.CORPORATE_LOGGED_IN -> ApplicationSettingSection(ApplicationSettingSectionType.ACCOUNT, listOf(
                ApplicationSettingNavigationItem(ApplicationSettingItemType.ACCOUNT_NAME, repository.corporateUserUID)
            ))
        }
    }

    /**
     * Corporate users get only FEEDBACK. Every other view type gets PRIVACY_POLICY followed by
     * FEEDBACK.
     */
    private fun makeOtherSection(): ApplicationSettingSection  =
            when (viewType) {
                ApplicationSettingsViewType.CORPORATE_LOGGED_IN -> ApplicationSettingSection(ApplicationSettingSectionType.OTHER, listOf(
                        ApplicationSettingNavigationItem(ApplicationSettingItemType.FEEDBACK)
                ))
                else -> ApplicationSettingSection(ApplicationSettingSectionType.OTHER, listOf(
                        ApplicationSettingNavigationItem(ApplicationSettingItemType.PRIVACY_POLICY),
                        ApplicationSettingNavigationItem(ApplicationSettingItemType.FEEDBACK)
                ))
            }

    /**
     * The subtitle is set only when the same-environment ride app is missing. It can show only on
     * iOS, because only the iOS list carries the E_TUBE_RIDE row.
     */
    private fun makeLinkSection(): ApplicationSettingSection {
        val subString = if (!application.existsSameEnvRideApp) {
            localization.m12ETubeRideWhenNotInstalled
        } else {
            null
        }

        return if (osType == OsType.IOS) {
            ApplicationSettingSection(ApplicationSettingSectionType.LINK, listOf(
                    ApplicationSettingLinkItem(ApplicationSettingItemType.USER_MANUAL_WEBSITE),
                    ApplicationSettingLinkItem(ApplicationSettingItemType.FAQ_WEBSITE),
                    ApplicationSettingLinkItem(ApplicationSettingItemType.ERROR_LOG_LIST),
                    ApplicationSettingLinkItem(ApplicationSettingItemType.E_TUBE_PROJECT_WEBSITE),
                    ApplicationSettingLinkItem(ApplicationSettingItemType.E_TUBE_RIDE, subString)
            ))
        } else {
            ApplicationSettingSection(ApplicationSettingSectionType.LINK, listOf(
                    ApplicationSettingLinkItem(ApplicationSettingItemType.USER_MANUAL_WEBSITE),
                    ApplicationSettingLinkItem(ApplicationSettingItemType.FAQ_WEBSITE),
                    ApplicationSettingLinkItem(ApplicationSettingItemType.ERROR_LOG_LIST),
                    ApplicationSettingLinkItem(ApplicationSettingItemType.E_TUBE_PROJECT_WEBSITE)
            ))
        }
    }

    /**
     * The final order is account, setting, link, other, then a blank footer section with the app
     * version. In the corporate-login-only region the first three become setting, link, account.
     */
    private fun makeListSections(): ListSections {

        val account = makeAccountSection()
        val setting = makeSettingSection()
        val link = makeLinkSection()

        // When Fendavex ID login is not available in this region, the account section (corporate
        // login) moves after the setting and link sections instead of leading.
        val tempSections = if (viewType == ApplicationSettingsViewType.CANNOT_LOGIN_FENDAVEX_ID) {
            listOfNotNull<ListSection>(setting, link, account).toMutableList()
        } else {
            listOfNotNull<ListSection>(account, setting, link).toMutableList()
        }

        tempSections.add(makeOtherSection())

        tempSections.add(BlankListSection(listOf(ApplicationSettingFooterItem(repository.appVersionString))))

        val listSections = ListSections(tempSections)
        // Runs on the finished list, so it must stay after every add. Sections added after this
        // call would not be covered by it.
        listSections.setListRowPath()

        return listSections
    }

    /**
     * For example, a corporate user gets AUTO_BIKE_CONNECTION and LANGUAGE. A user logged in with
     * an ID and with skins loaded gets four rows, with the tips row right after the bike brand
     * switch. A user who is not logged in gets only LANGUAGE.
     */
    private fun makeSettingSection(): ApplicationSettingSection {
        var items = mutableListOf<ApplicationSettingItem>()

        if (viewType == ApplicationSettingsViewType.CORPORATE_LOGGED_IN || viewType == ApplicationSettingsViewType.FENDAVEX_ID_LOGGED_IN) {
            items.add(ApplicationSettingSwitchItem(ApplicationSettingItemType.AUTO_BIKE_CONNECTION, repository.isAutoBikeConnectionEnabled))
        }

        items.add(ApplicationSettingNavigationItem(ApplicationSettingItemType.LANGUAGE))

        // The bike brand switch needs a Fendavex ID login and at least one loaded bike skin. A
        // stored null is shown as off.
        if (viewType == ApplicationSettingsViewType.FENDAVEX_ID_LOGGED_IN && repository.bikeSkins.isNotEmpty()) {

            items.add(ApplicationSettingSwitchItem(ApplicationSettingItemType.USE_OF_BIKE_BRAND_INFORMATION,
                repository.isUseOfBikeBrandInformationEnabled ?: false))

            items.add(ApplicationSettingTipsItem(ApplicationSettingItemType.USE_OF_BIKE_BRAND_INFORMATION_TIPS))
        }

        return ApplicationSettingSection(ApplicationSettingSectionType.SETTING, items)
    }

    /**
     * The link depends only on the repository's environment. It is used by showRideApp on every
     * platform except iOS.
     */
    private fun makeRideDynamicLinkUrl(): String {
        val suffix = "/open"
        // STG_D and STG share the same link.
        return when (repository.environment) {
            Environment.PRD -> "https://ride-link.example$suffix"
            Environment.DEV -> "https://ride-link-development.example$suffix"
            Environment.STG -> "https://ride-link-staging.example$suffix"
            Environment.STG_D -> "https://ride-link-staging.example$suffix"
        }
    }

    /**
     * Precondition: the caller has already flipped isChecked, so it holds the value the user asked
     * for. Turning the switch off, or turning it on when a choice was stored before, sends the
     * update at once. Turning it on when nothing was stored yet first asks for consent. Example:
     * stored value is null and the row goes from off to on, so the dialog appears. Choosing skip
     * flips the row back to off and redraws it without storing anything.
     */
    private fun onBikeBrandInformationClicked(switchItem: ApplicationSettingSwitchItem) {
        if (!switchItem.isChecked) {
            updateUseOfBikeBrandInfoState(switchItem)
        } else {
            if (repository.isUseOfBikeBrandInformationEnabled != null) {
                updateUseOfBikeBrandInfoState(switchItem)
            } else {
                val alertDialogData = AlertDialogData(
                        message = localization.dialog244Message,
                        negativeText = localization.commonSkipUppercase,
                        negativeCallback = {
                            switchItem.isChecked = !switchItem.isChecked
                            view?.updateItem(switchItem)
                        },
                        positiveText = localization.dialog244Confirm,
                        positiveCallback = { updateUseOfBikeBrandInfoState(switchItem) })
                view?.showAlertDialog(alertDialogData)
            }
        }
    }

    private fun onClickLogin() {
        view?.goToLoginFendavexIDScreen()
    }

    // app-link
    internal fun showRideApp() {
        if (osType != OsType.IOS) {
            view?.showWebPage(makeRideDynamicLinkUrl())
        } else {
            view?.goToRideApp("etube-ride://")
        }
    }

    /**
     * Every item type has a fixed two-digit code, and the when covers all of them. The tap log
     * text is the enum name followed by the code, for example LANGUAGE gives "LANGUAGE
     * Button(06)".
     */
    private fun showTappedItemLog(item: ApplicationSettingItemType) {
        val itemNumber = when (item) {
            ApplicationSettingItemType.FENDAVEX_ID_PORTAL -> "03"
            ApplicationSettingItemType.PRIVACY_POLICY -> "12"
            ApplicationSettingItemType.FEEDBACK -> "24"
            ApplicationSettingItemType.LOGIN -> "18"
            ApplicationSettingItemType.CORPORATE_LOGIN -> "19"
            ApplicationSettingItemType.ACCOUNT_NAME -> "20"
            ApplicationSettingItemType.AUTO_BIKE_CONNECTION -> "05"
            ApplicationSettingItemType.USE_OF_BIKE_BRAND_INFORMATION -> "25"
            ApplicationSettingItemType.USE_OF_BIKE_BRAND_INFORMATION_TIPS -> "26"
            ApplicationSettingItemType.LANGUAGE -> "06"
            ApplicationSettingItemType.USER_MANUAL_WEBSITE -> "21"
            ApplicationSettingItemType.FAQ_WEBSITE -> "22"
            ApplicationSettingItemType.E_TUBE_PROJECT_WEBSITE -> "08"
            ApplicationSettingItemType.E_TUBE_RIDE -> "10"
            ApplicationSettingItemType.ERROR_LOG_LIST -> "23"
            ApplicationSettingItemType.FOOTER -> "14"
        }
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, item.name + " Button(${itemNumber})")
    }

    /**
     * Rebuilds every section, not just the changed one, and hands the whole list to the view.
     */
    internal fun updateAll() {
        view?.updateList(makeListSections())
    }

    /**
     * The progress dialog is dismissed on both paths. On a null result the repository is not
     * updated and the row is flipped back to its previous value.
     */
    private fun updateUseOfBikeBrandInfoState(switchItem: ApplicationSettingSwitchItem) {
        launch {
            view?.showProgressDialog()
            val data = applicationController.app.setGigyaAccount(GigyaSchema.setUpParameterForCON970(switchItem.isChecked))
            if (data != null) {
                repository.updateFendavexIdPortalUserInfo(data)
                repository.isUseOfBikeBrandInformationEnabled = switchItem.isChecked
                view?.updateItem(switchItem)
                view?.dismissProgressDialog()
            } else {
                switchItem.isChecked = !switchItem.isChecked
                view?.updateItem(switchItem)
                view?.dismissProgressDialog()
            }
        }
    }

    /**
     * The flag is cleared before launching, so the error screen is shown at most once for each
     * time the flag is set. BLE connecting is cancelled before the error screen is shown.
     */
    fun goToErrorScreenIfNeeded() {
        if (repository.shouldSkippedErrorScreen) {
            repository.shouldSkippedErrorScreen = false
            launch {
                BleConnectingCanceler().execute()
                view?.goToCommonErrorFreeScreenWithApplicationSetting(localization.commonsError, localization.errorBleDisconnect, CommonErrorButtonType.BLE)
            }
        }
    }

    fun gotoDownloadRideApp() {
        view?.showWebPage("https://apps.apple.com/cn/app/e-tube-ride/idYOUR_APP_ID")
    }

    /**
     * Only runs the disconnect path when there is no current bike or the bike has no user ID.
     */
    fun onBackButtonPressed() {
        if (repository.currentBike?.userID == null) {
            launch { onBackButtonPressedDisconnect() }
        }
    }

    /**
     * Every tap is logged first, including taps on the tips row, which otherwise does nothing. The
     * ID portal and login rows return early when there is no network, so they never navigate
     * offline.
     */
    fun onClickItem(item: ApplicationSettingItem) {
        showTappedItemLog(item.type)
        when (item.type) {
            ApplicationSettingItemType.FENDAVEX_ID_PORTAL -> {
                if (!isNetworkConnected(repository.reachability)) {
                    view?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
                    return
                }
                view?.goToFendavexIDPortalScreen(launchType = FendavexIDPortalLaunchType.NAVIGATION, startUrl = FendavexIDPortalStartUrl.HOME)
            }
            ApplicationSettingItemType.LOGIN -> {
                if (!isNetworkConnected(repository.reachability)) {
                    view?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
                    return
                }
                onClickLogin()
            }
            ApplicationSettingItemType.PRIVACY_POLICY -> view?.goToPrivacyPolicyScreen()
            ApplicationSettingItemType.CORPORATE_LOGIN -> view?.goToCorporateLoginScreen()
            ApplicationSettingItemType.ACCOUNT_NAME -> {
                confirmCorporateLogout()
            }
            // Flips the row, persists the new value and redraws it. This is the same persistence
            // as in onSwitchCheckedChange, but here the row is also redrawn.
            ApplicationSettingItemType.AUTO_BIKE_CONNECTION -> {
                val switchItem = item as? ApplicationSettingSwitchItem ?: return
                switchItem.isChecked = !switchItem.isChecked
                repository.isAutoBikeConnectionEnabled = switchItem.isChecked
                view?.updateItem(switchItem)
            }
            ApplicationSettingItemType.LANGUAGE -> {
                view?.goToLanguageSettingScreen()
            }
            // The flip happens before onBikeBrandInformationClicked, which relies on isChecked
            // already holding the requested value.
            ApplicationSettingItemType.USE_OF_BIKE_BRAND_INFORMATION -> {
                val switchItem = item as? ApplicationSettingSwitchItem ?: return
                if (!isNetworkConnected(repository.reachability)) {
                    view?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
                } else {
                    switchItem.isChecked = !switchItem.isChecked
                    onBikeBrandInformationClicked(switchItem)
                }
            }
            ApplicationSettingItemType.USE_OF_BIKE_BRAND_INFORMATION_TIPS -> {
                // no operation
            }
            ApplicationSettingItemType.USER_MANUAL_WEBSITE -> goToWebView("https://vendor.example/e-tube/manual.html?app=&model=&doc=7J4MA&item=&topic=")
            ApplicationSettingItemType.FAQ_WEBSITE -> goToWebView("https://vendor.example/e-tube/project/formobile/faq.html")
            ApplicationSettingItemType.ERROR_LOG_LIST -> goToWebView("https://support.example/iER/STP0A")
            // Unlike the other website rows, this one skips the reachability check in goToWebView.
            ApplicationSettingItemType.E_TUBE_PROJECT_WEBSITE -> view?.showWebPage("https://vendor.example/e-tube/project/formobile.html")
            // While a bike is connected, the user must confirm before leaving. The OK callback
            // launches onClickItemOkCallbackSuspending, and the cancel callback is null.
            ApplicationSettingItemType.E_TUBE_RIDE -> {
                if (!bleManager.isConnected) {
                    showRideApp()
                } else {
                    val okCallback: () -> Unit = { launch { onClickItemOkCallbackSuspending() } }
                    view?.showDialogH(localization.dialog89ConfirmWhenGoingToETubeRide, okCallback, null)
                }
            }
            ApplicationSettingItemType.FEEDBACK -> {
                // Clears any previous selection in the repository before navigating.
                repository.selectedFeedbackItems = null
                view?.goToFeedbackScreen()
            }
            ApplicationSettingItemType.FOOTER -> {
                // Records the BLE state at the moment of leaving, so onResume can compare it with
                // the state on return.
                connectionStatusBeforeTransitionToOpenSourceScreen = bleManager.state
                view?.goToOpenSourceLicenseScreen()
            }
        }
    }

    /**
     * Skins already in the repository are reused. Otherwise they are loaded from the bike skin
     * directory. If there is no directory or loading returns null, an empty list is stored, so the
     * next onCreate tries to load again. Every path builds the list before checking for the
     * pending error screen.
     */
    override fun onCreate() {
        super.onCreate()

        if (repository.bikeSkins.isNotEmpty()) {
            updateAll()
            goToErrorScreenIfNeeded()
        } else {
            applicationDirectoryManager.bikeSkinDirectory?.loadAllBikeSkins()?.let {
                repository.bikeSkins = it
                updateAll()
                goToErrorScreenIfNeeded()
                return
            }
            repository.bikeSkins = listOf()
            updateAll()
            goToErrorScreenIfNeeded()
        }
    }

    /**
     * Acts only when the state recorded at the footer tap was CONNECTED and BLE is no longer
     * connected. Storing DISCONNECTED makes later resumes return at the CONNECTED check, so the
     * error screen is not shown twice. While the connection holds, the check repeats on every
     * resume.
     */
    fun onResume() {
        val oldConnection = connectionStatusBeforeTransitionToOpenSourceScreen ?: return
        if (oldConnection != BleConnectionState.CONNECTED) {
            return
        }
        val nowConnection = bleManager.state
        if (nowConnection != BleConnectionState.CONNECTED) {
            connectionStatusBeforeTransitionToOpenSourceScreen = BleConnectionState.DISCONNECTED
            launch {
                view?.goToCommonErrorFreeScreenWithApplicationSetting(localization.commonsError, localization.errorBleDisconnect, CommonErrorButtonType.BLE)
            }
        }
    }

    /**
     * Only switch rows are handled. The toggle is applied first, and each branch below works with
     * the new value.
     */
    fun onSwitchCheckedChange(item: ApplicationSettingItem) {
        if (item !is ApplicationSettingSwitchItem) {
            return
        }
        item.isChecked = !item.isChecked

        when (item.type) {
            ApplicationSettingItemType.AUTO_BIKE_CONNECTION -> {
                repository.isAutoBikeConnectionEnabled = item.isChecked
            }
            // When offline, the toggle is undone and redrawn, so the row keeps showing the stored
            // value, and then the no-network dialog is shown.
            ApplicationSettingItemType.USE_OF_BIKE_BRAND_INFORMATION -> {
                if (isNetworkConnected(repository.reachability)) {
                    onBikeBrandInformationClicked(item)
                } else {
                    item.isChecked = !item.isChecked
                    view?.updateItem(item)
                    view?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
                }
            }
            else -> {
                // no operation
            }
        }
    }

    fun setHelpType() {
        view?.setHelpType(HelpType.TOP)
    }

    /**
     * Always rebuilds the whole list, because the account section can only change through a full
     * rebuild.
     */
    fun updateAccountSectionIfNeeded() {
        updateAll()
    }
}
