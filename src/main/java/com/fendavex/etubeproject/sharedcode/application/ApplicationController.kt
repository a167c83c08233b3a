/*
 * Coordinates the app-wide response to lifecycle events, BLE scanning, automatic connection to
 * saved bikes and power meters, BLE disconnection and certification errors, and incoming deep
 * links. It keeps a reference to the current screen, and most outcomes are reported through that
 * screen or through the app interface. Scan results enter through onFoundDeviceItem, pass the
 * guards in connectToBikeIfNeeded, and reach connectToBike, which stores the connection arguments
 * and opens the connecting screen; the outcome returns through onBikeConnectionDialogResult. The
 * instance publishes itself globally on construction, and onCreate must run before it receives BLE
 * callbacks or starts its once-per-second polling loop for BLE and GPS state.
 */
package com.fendavex.etubeproject.sharedcode.application

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.deeplink.DeepLinkPath
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.env.Environment
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.currentViewID
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriter
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDPortalConfig
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.gpsManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.BleScannerView
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerDeviceItem
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.dismissIconTitleMessageDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressCircleDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.feedback.FeedbackView
import com.fendavex.etubeproject.sharedcode.presentation.home.HomeView
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase
import com.fendavex.etubeproject.sharedcode.utils.MoveQueryItems
import io.ktor.http.Url
import io.ktor.http.fullPath
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Coroutines launched here run on mainLoopDispatcher through CoroutineBase, so the polling loop,
 * the delayed dialog close and the deep-link logout all share that dispatcher. The
 * BleManagerListener callbacks arrive only after onCreate assigns this object to
 * bleManager.listener.
 */
class ApplicationController(val app: ApplicationInterface) : CoroutineBase(mainLoopDispatcher), BleManagerListener {
    companion object {
        /**
         * Value sent on batteryResidualChannel when the master unit that disconnected is an
         * FHUnit.
         */
        private const val DIALOG_CLOSE_BATTERY_LESS = 0
    }

    /**
     * False between onEnterBackground and onEnterForeground; connectToBikeIfNeeded and
     * connectToBike return early while it is false, so no auto-connection starts in the
     * background.
     */
    private var isForeground: Boolean = true
    /**
     * Read only by showAndCloseUnstableConnectionDialog; when false, that dialog is not shown at
     * all.
     */
    var canShowUnstableConnectionDialog: Boolean = true

    /**
     * Screen last set through onChangeView or restored in onEnterForeground; while null, screen
     * callbacks are skipped and connectToBikeIfNeeded never connects.
     */
    private var view: BaseView? = null
    /**
     * Set by setEnterBackgroundViewToCurrentView and preferred over view in onEnterForeground; it
     * is not cleared here, so it wins on every later return to the foreground.
     */
    var enterBackgroundView: BaseView? = null

    /**
     * Stops startBleScanIfNeeded from starting a second scan; cleared by stopBleScan,
     * onStopBleScan and both BLE error callbacks.
     */
    private var isBleScanning: Boolean = false

    /**
     * Asked after a disconnect once all dialogs have closed; returning true stops the default
     * error-screen navigation.
     */
    var bleDisconnectedHandler: BleDisconnectedHandler? = null

    init {
        // Publishes this instance through the global applicationController as soon as it is
        // constructed.
        applicationController = this

        isForeground = true
        canShowUnstableConnectionDialog = true
    }

    /**
     * Order: the identity portal config is chosen from repository.environment and passed to
     * setupGigya, directories are created, this object becomes the BLE listener, and the polling
     * loop starts last.
     */
    fun onCreate() {
        val fendavexIDConfig = FendavexIDPortalConfig.byEnv(repository.environment)
        app.setupGigya(fendavexIDConfig)

        applicationDirectoryManager.makeDirectories()

        bleManager.listener = this

        startBikeConnectionStateUpdateJob()
    }

    fun onEnterForeground() {
        isForeground = true

        // The log directory is recreated if missing before Log.start, so logging resumes into an
        // existing directory.
        applicationDirectoryManager.createSubDirectoryIfNotExists(applicationDirectoryManager.logDirectoryPath)
        Log.start()
        Log.debugLog("onEnterForeground")

        // A screen saved when entering the background takes priority; if none was saved, the last
        // reported view is restored, and if both are null no screen is notified.
        val nextView = enterBackgroundView ?: view
        setView(nextView)

        nextView?.onEnterForeground()

        // Reset so that one auto-connection is allowed again after each return to the foreground;
        // connectToBike sets it back to true.
        repository.didConnectBikeAfterForeground = false
    }

    fun onResume() {
        Log.debugLog("onResume")
    }

    fun onResignActive() {
        Log.debugLog("onResignActive")
    }

    fun onPause() {
        Log.debugLog("onPause")
    }

    fun onEnterBackground() {
        isForeground = false
        Log.debugLog("onEnterBackground")

        // Cleared on every background entry, whatever the login state.
        repository.isFirmwareFileDownloadCompleted = false

        // Account sync is requested for a Fendavex ID login, or for a corporate user whose type can
        // sync. The duplicate-switches dialog flag is reset in both branches, so that dialog can
        // show again.
        if (repository.loginState.isLoggedInFendavexId) {
            repository.shouldSyncAccountData = true
            // Display dialog of duplicate switches
            repository.isDuplicateSwitchesDialogAlreadyDisplayed = false
        } else {
            val corporateUserType = repository.corporateUserType
            corporateUserType?.let {
                if (it.canSyncMyBike) {
                    repository.shouldSyncAccountData = true
                }
            }
            // Display dialog of duplicate switches
            repository.isDuplicateSwitchesDialogAlreadyDisplayed = false
        }
    }

    /**
     * Two paths, chosen by the connected master unit. For a master that is not an FHUnit, the
     * preset job and the connecting state are cancelled, dialogs close, and unless the handler
     * takes over, the common error free screen is shown. For an FHUnit master, a battery-channel
     * signal, the low-battery reminder and the connect dialog are added to the same teardown, and
     * the flow ends on the BATTERY_SHORTAGE error screen.
     */
    override suspend fun onBleDisconnected() {

        val disconnectStateName = bleManager.state.name
        Log.communicationLog(null, "DisconnectedPeripheral State=$disconnectStateName")
        Log.debugLog("shouldIgnoreDisconnectEvent: ${bleManager.shouldIgnoreDisconnectEvent}")

        isBleScanning = false
        view?.stopTimer()
        // A disconnect on the feedback screen sets shouldSkippedErrorScreen to true; any other
        // view, including null, sets it to false.
        if (view is FeedbackView) {
            repository.shouldSkippedErrorScreen = true
        } else {
            repository.shouldSkippedErrorScreen = false
        }

        // Checked only after the scan flag, the timer and the skip flag have been updated, so an
        // ignored disconnect still resets them but changes no dialogs or screens.
        if (bleManager.shouldIgnoreDisconnectEvent) {
            return
        }

        val master = unitManager.getConnectedUnits().masterUnit
        if (master !is FHUnit) {
            PresetWriter.cancelPresetJob()

            view?.onBleDisconnected()
            BleConnectingCanceler().execute()
            dismissAllDialogs()

            // Polls every 10 ms until the app reports no visible dialog, so navigation does not
            // overlap a closing dialog; there is no timeout, and the wait lasts as long as a
            // dialog stays visible.
            while (application.isDialogVisible()) {
                delay(10)
            }
            // The comparison with true treats a null handler as not handled, so navigation
            // continues.
            if (bleDisconnectedHandler?.onBleDisconnected() == true) {
                return
            }

            Log.debugLog("goToCommonErrorFreeScreen")

            app.goToCommonErrorFreeScreen(
                message = localization.errorBleDisconnect,
                subViewType = CommonErrorFactory.SubViewType.B,
            )
            return
        }
        // The signal is sent before any dialog is dismissed on this path.
        deps.notificationCenter.batteryResidualChannel.send(DIALOG_CLOSE_BATTERY_LESS)

        PresetWriter.cancelPresetJob()

        view?.onBleDisconnected()
        BleConnectingCanceler().execute()
        dismissAllDialogs()

        // Captured before the further dismissals; true means the reminder was open, and the method
        // then returns once dialogs have closed, without showing the battery error screen. A null
        // view gives null, which falls through.
        val fhLowBatteryReminderDialogDismissed = view?.dismissFhLowBatteryReminderDialog()

        app.dismissAlertDialogIfNeededSuspending { }
        view?.dismissConnectFHDialog()
        // Runs a second time, after the alert and the connect dialog have been dismissed.
        dismissAllDialogs()

        while (application.isDialogVisible()) {
            delay(10)
        }

        if (fhLowBatteryReminderDialogDismissed == true) {
            return
        }

        if (bleDisconnectedHandler?.onBleDisconnected() == true) {
            return
        }
        Log.debugLog("goToCommonErrorAScreen")

        view?.goToCommonErrorAScreen(CommonErrorAType.BATTERY_SHORTAGE)
    }

    /**
     * Called from the polling loop with the new value of whichever of BLE or GPS changed.
     */
    private fun onChangePermissionEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            startBleScanIfNeeded()
        } else {
            stopBleScan()
        }
    }

    /**
     * Four guards in order: already connected, BLE off, GPS off, scan already running. The flag is
     * set before app.startBleScan, so a repeated call during the scan returns early. The bike list
     * state is then pushed to the view.
     */
    fun startBleScanIfNeeded() {
        val isConnected = bleManager.isConnected
        if (isConnected) {
            return
        }
        val bleEnabled = bleManager.isBleEnabled
        if (!bleEnabled) {
            return
        }
        val gpsEnabled = gpsManager.isGpsEnabled
        if (!gpsEnabled) {
            return
        }
        if (isBleScanning) {
            return
        }
        isBleScanning = true
        val viewId = view?.viewID
        Log.debugLog("startBleScan: viewID=$viewId")
        app.startBleScan()
        updateBikeListConnectionState()
    }

    private fun stopBleScan() {
        Log.debugLog("stopBleScan")
        isBleScanning = false
        app.stopBleScan()
    }

    /**
     * Callback for a scan stopped outside this class: only the flag is cleared, and
     * app.stopBleScan is not called again.
     */
    fun onStopBleScan() {
        isBleScanning = false
    }

    /**
     * Each result updates the passkey map, then stamps the detection time and name on a matching
     * saved bike and on a matching linked power meter. The screen state is refreshed only when the
     * match is the current bike on a bike screen, or its power meter on a power meter screen.
     * Auto-connection is considered only while disconnected, and the view always receives
     * onFoundDevice.
     */
    fun onFoundDeviceItem(item: BleScannerDeviceItem) {
        // Builds a mutable copy, records this address, and assigns the whole map back instead of
        // editing the existing one.
        var passKeyImmutableMap = bleManager.isPassKeyImmutableMap.toMutableMap()
        passKeyImmutableMap[item.address] = item.isImmutablePassKey
        bleManager.isPassKeyImmutableMap = passKeyImmutableMap

        val myBike = repository.myBikes.find { it.bleDeviceAddress == item.address }
        myBike?.let {
            val now = CommonDate.nowUnix()
            it.bleDetectedAt = now
            it.bleDeviceName = item.name

            if (it == repository.currentBike) {
                if (view?.isBikeScreen == true) {
                    view?.onChangeCurrentBikeConnectionState(makeBikeConnectionState(it))
                }
            }
        }
        val powerMeter = repository.powerMetersLinkedToMyBike.find { it.bleDeviceAddress == item.address }
        powerMeter?.let {
            val now = CommonDate.nowUnix()
            it.bleDetectedAt = now
            it.bleDeviceName = item.name

            // A single global flag, so it holds the value from the latest matching power meter
            // item.
            bleManager.isImmutablePassKey = item.isImmutablePassKey

            if (it == repository.currentBike?.powerMeterUnit) {
                if (view?.isPowerMeterScreen == true) {
                    view?.onChangeCurrentBikeConnectionState(BikeConnectionState.forPowerMeter(it))
                }
            }
        }

        if (!bleManager.isConnected) {
            printDiscoveredPeripheralLog(item)
            connectToBikeIfNeeded(item.address)
        }
        view?.onFoundDevice(item)
    }

    /**
     * In the DEV environment with a debug build it returns without logging; otherwise it writes
     * one line that starts with Lost when the item isOutdated and with Discovered when it is not.
     */
    fun printDiscoveredPeripheralLog(item: BleScannerDeviceItem) {
        val env = repository.environment
        if (env == Environment.DEV) {
            if (deps.isDebug) {
                return
            }
        }

        val discoveredStateText = if (item.isOutdated()) {
            "Lost"
        } else {
            "Discovered"
        }
        Log.communicationLog(null, "${discoveredStateText}Peripheral Identifier=${item.address} Name=${item.name} IsDFU=${item.isDfuService()} RSSI=${item.rssi}")
    }

    /**
     * Same teardown as a disconnect, minus the view notification. AUTO_CONNECT shows an alert with
     * the disconnect message; any other type, including missing connection args, opens the common
     * error free screen with the pairing message.
     */
    override suspend fun onCertificationError() {
        isBleScanning = false
        view?.stopTimer()
        PresetWriter.cancelPresetJob()

        // 接続中の状態を解除
        BleConnectingCanceler().execute()

        dismissAllDialogs()

        val transitionType = repository.bleConnectionArgs?.transitionType
        when (transitionType) {
            BleConnectionTransitionType.AUTO_CONNECT -> {
                val alertDialogData = AlertDialogData(
                    message = localization.errorBleDisconnect,
                    positiveText = localization.commonOK,
                )
                view?.showAlertDialog(alertDialogData)
            }

            else -> {
                app.goToCommonErrorFreeScreen(
                    localization.connectionNeedPairingBySetting,
                    CommonErrorFactory.SubViewType.B,
                )
            }
        }
    }

    /**
     * A null view clears the stored screen but leaves scanning as it is; only a non-null view
     * decides whether to scan.
     */
    fun onChangeView(view: BaseView?) {
        setView(view)
        view?.let { startOrStopBleScan(it) }
    }

    private fun setView(value: BaseView?) {
        view = value

        // Keeps the log's current screen ID in step with the view; a null view records null.
        currentViewID.updateScreen(value?.viewID)
    }

    /**
     * Scanner screens are left alone here, neither starting nor stopping a scan; other screens
     * scan only while canAutoConnect is true.
     */
    private fun startOrStopBleScan(view: BaseView) {
        if (view is BleScannerView) {
            return
        }
        if (view.canAutoConnect) {
            startBleScanIfNeeded()
        } else {
            stopBleScan()
        }
    }

    /**
     * A chain of guards, each returning without connecting: foreground, no visible dialog, a view
     * that allows auto-connect, login, the auto-connect setting, and at most one connection per
     * foreground period.
     */
    private fun connectToBikeIfNeeded(deviceAddress: String) {
        if (!isForeground) return
        if (app.isDialogVisible()) return

        val view = view ?: return

        if (!view.canAutoConnect) return
        if (!repository.isLoggedIn) return
        if (!repository.isAutoBikeConnectionEnabled) return
        if (repository.didConnectBikeAfterForeground) return
        // On the home view, a pending account sync with a reachable network blocks auto-connect;
        // with no network, auto-connect can proceed.
        if (view is HomeView && (repository.shouldSyncAccountData && isNetworkConnected(repository.reachability))) return
        if (view.isBikeScreen) {
            if (repository.currentBike == repository.findMyBikeWithPowerMeter(deviceAddress)) {
                return
            }
        }
        if (view.isPowerMeterScreen) {
            val powerMeterAddress = repository.currentBike?.bleDeviceAddress
            if (powerMeterAddress == deviceAddress) {
                return
            }
        }
        // Skip devices that belong to neither the current bike nor its power meter
        val currentBike = repository.currentBike
        // With a current bike set, the device must be that bike's address or a power meter whose
        // owning bike is the current bike; with no current bike, any saved bike or linked power
        // meter qualifies.
        if (currentBike != null) {
            val currentBikeAddress = repository.currentBike?.bleDeviceAddress
            if (currentBikeAddress != deviceAddress) {
                if (repository.currentBike != repository.findMyBikeWithPowerMeter(deviceAddress)) return
            }
        }

        // A bike address match is preferred; otherwise the address is resolved as a power meter to
        // its bike and passed on as the power meter address.
        val bike = repository.myBikes.find { it.bleDeviceAddress == deviceAddress }
        if (bike == null) {
            val powerMeterBike = repository.findMyBikeWithPowerMeter(deviceAddress)
            if (powerMeterBike == null) return
            connectToBike(powerMeterBike, deviceAddress)
        } else {
            connectToBike(bike)
        }
    }

    /**
     * Requires the foreground and no running connection task. didConnectBikeAfterForeground is set
     * before the address is checked, so a bike with no address still counts as this period's
     * connection attempt.
     */
    fun connectToBike(bike: MyBike, powerMeterDeviceAddress: String? = null) {
        if (!isForeground) return
        if (repository.isConnectionTaskRunning) return
        repository.didConnectBikeAfterForeground = true

        val address: String
        val nickname: String?
        if (powerMeterDeviceAddress != null) {
            address = powerMeterDeviceAddress
            // A power meter connection is labelled with the localized power meter text instead of
            // the bike nickname.
            nickname = localization.m11PowerMeter
        } else {
            address = bike.bleDeviceAddress ?: return
            nickname = bike.nickname
        }

        repository.currentBike = bike
        repository.bleConnectionArgs = BleConnectionArgs(
            deviceAddress = address,
            transitionType = BleConnectionTransitionType.AUTO_CONNECT,
            myBike = bike,
            displayName = nickname,
        )

        val deviceName = if (powerMeterDeviceAddress != null) {
            bike.powerMeterUnit?.bleDeviceName
        } else {
            bike.bleDeviceName
        }
        // Falls back to an empty string when no name has been detected yet.
        bleManager.deviceName = deviceName ?: ""

        val goneToBikeConnectingScreen = app.goToBikeConnectingScreen()

        // If the connecting screen could not be opened, isConnectionTaskRunning is set false so
        // the check at the top does not block later attempts.
        if (!goneToBikeConnectingScreen) {
            repository.isConnectionTaskRunning = false
        }
    }

    /**
     * Launched once from onCreate and loops for the lifetime of this scope, once per 1000 ms,
     * comparing BLE and GPS state with the last values seen. Example: turning BLE off calls
     * onChangePermissionEnabled(false), which stops the scan; turning it on calls
     * startBleScanIfNeeded, which still needs GPS on. The bike list state is refreshed on every
     * pass.
     */
    private fun startBikeConnectionStateUpdateJob() {
        launch {
            var bleEnabled = bleManager.isBleEnabled
            var gpsEnabled = gpsManager.isGpsEnabled

            while (true) {
                if (bleEnabled != bleManager.isBleEnabled) {
                    bleEnabled = bleManager.isBleEnabled
                    onChangePermissionEnabled(bleEnabled)
                }

                if (gpsEnabled != gpsManager.isGpsEnabled) {
                    gpsEnabled = gpsManager.isGpsEnabled
                    // Each change is handled on its own, so enabling GPS while BLE is off calls
                    // startBleScanIfNeeded, which then returns at the BLE check.
                    onChangePermissionEnabled(gpsEnabled)
                }

                updateBikeListConnectionState()
                delay(1000)
            }
        }
    }

    /**
     * Does nothing without a view; the polling loop passes a null address, and a connection result
     * passes the device's address.
     */
    private fun updateBikeListConnectionState(deviceAddress: String? = null) {
        val view = this.view ?: return
        val state = getBikeListConnectionState()
        view.onChangeBikeListConnectionState(state, deviceAddress)
    }

    private fun getBikeListConnectionState(): BikeConnectionState = BikeConnectionState.forBikeList()

    private fun makeBikeConnectionState(bike: MyBike): BikeConnectionState {
        return BikeConnectionState.forBike(bike)
    }

    /**
     * Does nothing while units are updating; otherwise it cancels an active or in-progress
     * connection and then goes to the splash screen.
     */
    private fun restartMainActivityIfNeeded() {
        launch {
            if (!unitManager.isUpdating) {
                val bleConnected = bleManager.isConnected
                val bikeConnecting = repository.isBikeConnecting
                if (bleConnected || bikeConnecting) {
                    BleConnectingCanceler().execute()
                }
                app.goToSplashScreen()
            }
        }
    }

    /**
     * Closes the unstable connection dialog, four kinds of view dialog and then the alert dialog,
     * in that order; the view dialogs are skipped when there is no view.
     */
    suspend fun dismissAllDialogs() {
        app.closeUnstableConnectionDialog()
        view?.let { it.dismissProgressDialog() }
        view?.let { it.dismissProgressCircleDialog() }
        view?.let { it.dismissIconTitleMessageDialog() }
        view?.let { it.dismissSuccessDialog() }
        app.dismissAlertDialogIfNeeded()

        Log.debugLog("dismissAllDialogs")
    }

    /**
     * Each permitted call shows the dialog and schedules its own close 5000 ms later, so
     * overlapping calls each close it on their own schedule.
     */
    fun showAndCloseUnstableConnectionDialog() {
        if (canShowUnstableConnectionDialog) {
            app.showUnstableConnectionDialog()
            launch {
                delay(5000L)
                app.closeUnstableConnectionDialog()
            }
        }
    }

    fun saveMoveQueryItems(items: MoveQueryItems) {
        repository.moveQueryItems = items
    }

    fun setEnterBackgroundViewToCurrentView() {
        enterBackgroundView = view
    }

    fun onTerminate() {
        Log.applicationLog("onTerminate")

        Log.stop()
    }

    fun onScanFailed() {
        Log.debugLog("onScanFailed")
    }

    /**
     * The progress dialog is dismissed only when the caller says it is shown. The retry callback
     * cleans up and notifies the view only if a pending request exists, and it clears that request
     * afterwards.
     */
    suspend fun onUnauthorizedException(isProgressDialogDisplayed: Boolean = true) {
        if (isProgressDialogDisplayed) {
            view?.let { it.dismissProgressDialog() }
        }

        app.showUnauthorizedExceptionDialog(localization.commonsAccessKeyAuthenticationError) {
            launch {
                Log.debugLog("unauthorizedRetry")

                repository.pendingUnauthenticatedRequest?.let {
                    onUnauthorizedExceptionCleanup()

                    view?.onFinishSyncAccountData()

                    repository.pendingUnauthenticatedRequest = null
                }
            }
        }
    }

    /**
     * Clears any stored unprocessed URL first, and returns false for paths DeepLinkPath does not
     * recognise. While the main activity exists, the four handled paths act in place and return
     * true. Any other case stores the URL, or null for the open-cyclist path, and starts the main
     * activity.
     */
    fun handleDeepLink(urlString: String): Boolean {
        repository.unprocessedDeepLinkUrl = null

        val url = Url(urlString)
        DeepLinkPath.fromPath(url.fullPath)?.let { deepLinkPath ->

            if (app.existsMainActivity()) {
                when (deepLinkPath) {
                    DeepLinkPath.DEEP_LINK_FOR_OPEN_CYCLIST -> {
                        restartMainActivityIfNeeded()
                        return true
                    }

                    DeepLinkPath.PORTAL_GO_TO_LOGIN -> {
                        app.goToFendavexIDPortalScreen(
                            launchType = FendavexIDPortalLaunchType.MODAL,
                            startUrl = FendavexIDPortalStartUrl.LOGIN,
                        )
                        return true
                    }

                    DeepLinkPath.PORTAL_ON_CLOSE -> {
                        app.closePortal()
                        return true
                    }

                    DeepLinkPath.PORTAL_ON_LOGOUT -> {
                        // Cancels any active connection and logs out of Gigya; local logout and
                        // navigation to the walk screen follow only if the repository still
                        // reports a login.
                        launch {
                            val isConnected = bleManager.isConnected
                            if (isConnected) {
                                BleConnectingCanceler().execute()
                            }
                            app.logoutGigya()
                            val isLoggedIn = repository.isLoggedIn
                            if (!isLoggedIn) {
                                return@launch
                            }
                            repository.onLogout()
                            app.goToWalkScreen(true)
                        }
                        return true
                    }
                }
            }
            val originalUrlString = if (deepLinkPath == DeepLinkPath.DEEP_LINK_FOR_OPEN_CYCLIST) {
                null
            } else {
                urlString
            }
            repository.unprocessedDeepLinkUrl = originalUrlString
            app.startMainActivityIfNeeded()
            return true
        } ?: run {}

        return false
    }

    /**
     * The bike list is refreshed using the result's address; on failure, scanning is restarted
     * (subject to its guards) before the view is told.
     */
    fun onBikeConnectionDialogResult(result: BikeConnectingResult) {
        updateBikeListConnectionState(result.deviceAddress)
        if (result.isConnected) {
            view?.onBikeConnected()
        } else {
            startBleScanIfNeeded()
            view?.onBackgroundConnectionFailed()
        }
    }

    private suspend fun fetchVoltage(): Int? {
        val masterUnit = unitManager.getMasterUnit() ?: return null
        val slotNo = masterUnit.slotNo
        return bleManager.getVoltage(slotNo)
    }
}
