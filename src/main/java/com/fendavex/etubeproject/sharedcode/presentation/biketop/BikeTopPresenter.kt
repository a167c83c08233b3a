/*
 * Runs the bike top screen: it pushes connection state, header buttons, help type and dialogs to a
 * weakly held view, reading shared flags from the repository and dispatching firmware update
 * checks to the store. onCreate sets the first view state and starts a loop that reads the current
 * bike's connection state once a second until it reports connected. onPause cancels that loop and
 * every later onResume restarts it. When the master unit is an FHUnit, a voltage subscription
 * below 1 marks the bike battery-less. Tab changes and back or more taps are gated on whether the
 * current bike is connected or connecting.
 */
package com.fendavex.etubeproject.sharedcode.presentation.biketop

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.app.AppStore
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeTopTabType
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach

/**
 * Acts as the BikeTopListener for the screen, so tab selection and item click status reach it
 * through shouldSelectTab and onItemClickStatusChanged.
 */
class BikeTopPresenter(
    view: BikeTopView,
    private val store: AppStore,
    private val transitionType: BleConnectionTransitionType,
    private val isRegistered: Boolean,
    private var selectedTab: BikeTopTabType
) : CoroutinePresenter(mainLoopDispatcher, view),
    BikeTopListener {
    /**
     * All view calls go through getView, so once the view is collected they quietly do nothing
     * instead of keeping the screen alive.
     */
    private var weakView: WeakReference<BikeTopView> = WeakReference(view)
    /**
     * Lets the first onResume skip restarting the polling loop, because onCreate has just started
     * it.
     */
    private var isFirstLoad: Boolean = true
    private var resumeJob: Job? = null

    /**
     * Read once at construction, so a later change to repository.isMyBikeSelected does not change
     * which header buttons this presenter shows.
     */
    private val isConnectedMyBike = repository.isMyBikeSelected
    private var firmwareVersionType: FirmwareVersionType = FirmwareVersionType.NORMAL
    private var isEnabledBackButton: Boolean = true

    // 登録完了画面が表示されている場合はtrue
    private var isShowingRegistrationCompletionView: Boolean = false

    /**
     * Holds the one running polling loop, so it can be cancelled on pause or before a restart.
     */
    private var bikeConnectionStateUpdateJob: Job? = null

    override fun onCreate() {
        super.onCreate()

        // Customizing counts as unconnected exactly when the current bike is not connected at
        // creation time.
        repository.isUnconnectedCustomize = !repository.isConnectedToCurrentBike

        getView()?.setHelpType(HelpType.TOP)

        // bikeConnectionStateUpdateJobが1秒に一回更新されるまで、最後に受信した車体接続状態に更新しておく
        updateBikeConnectionState()

        if (repository.shouldShowGuidanceForBikeTop) {
            showRegistrationCompletionView()
        }

        getView()?.setFirmwareVersionType(firmwareVersionType)
        getView()?.setBackButtonVisible(isConnectedMyBike)
        // A null state (no current bike) is not CONNECTED, so the more button starts hidden until
        // polling reports a state.
        getView()?.setMoreButtonVisible(isConnectedMyBike && getBikeConnectionState() == BikeConnectionState.CONNECTED)
        setFirmwareLatestUpdateButtonVisible()
        setUpdateVersionChangeButtonVisible()

        // 内蔵は電圧を監視してバッテリレス状態を判定する
        if (unitManager.getConnectedUnits().masterUnit is FHUnit) {
            // The subscription is consumed until the presenter scope ends; each voltage is stored
            // in the repository before the check. For example 0.5 sets BATTERYLESS on the view and
            // broadcasts it, while 3 is only stored.
            launch(mainLoopDispatcher) {
                deps.notificationCenter.batteryResidualChannel.openSubscription().consumeEach { voltage ->
                    repository.unitVoltage = voltage
                    if (voltage < 1) { // バッテリーレス
                        getView()?.setBikeConnectionState(BikeConnectionState.BATTERYLESS)
                        deps.notificationCenter.batteryUIStatusChannel.send(BikeConnectionState.BATTERYLESS)
                    }
                }
            }
        }

        // 車体接続状態の定期更新を開始する
        launch {
            // Started after the initial view setup so the first poll overwrites the last received
            // state pushed above.
            startBikeConnectionUpdateJob()
        }
    }

    private fun closeRegistrationCompletionView() {
        repository.shouldShowGuidanceForBikeTop = false
        getView()?.closeRegistrationCompletionView()
        isShowingRegistrationCompletionView = false
    }

    /**
     * Null when the repository has no current bike, which callers use to skip view updates or
     * dialogs.
     */
    private fun getBikeConnectionState(): BikeConnectionState? {
        return repository.currentBike?.let { bike ->
            BikeConnectionState.forBike(bike)
        }
    }

    private fun getView(): BikeTopView? {
        return weakView.get()
    }

    private fun goBackBikeTopScreen() {
        getView()?.selectTab(BikeTopTabType.CUSTOMIZE)
        getView()?.setBikeTopItemClickable(true)
    }

    private fun isSelectedUpdateTab(): Boolean {
        return selectedTab == BikeTopTabType.UPDATE
    }

    private fun setFirmwareLatestUpdateButtonVisible() {
        val corporateUserType = repository.corporateUserType
        // Shown only on the update tab for users without proto access. For example a null
        // corporate user type on UPDATE gives true, and any tab other than UPDATE gives false.
        val visible = isSelectedUpdateTab() && (corporateUserType == null || !(corporateUserType.canUseProto))

        getView()?.setFirmwareLatestUpdateButtonVisible(visible)
    }

    private fun setUpdateVersionChangeButtonVisible() {
        val corporateUserType = repository.corporateUserType
        // The complement of the latest update button on the update tab, so at most one of the two
        // is visible.
        val visible = isSelectedUpdateTab() && corporateUserType != null && corporateUserType.canUseProto

        getView()?.setUpdateVersionChangeButtonVisible(visible)
    }

    /**
     * Unlike onCreate, the more button here depends only on isConnectedMyBike and not on the
     * current connection state.
     */
    private fun setupHeaderMenuButton() {
        getView()?.setBackButtonVisible(isConnectedMyBike)
        getView()?.setMoreButtonVisible(isConnectedMyBike)
        setFirmwareLatestUpdateButtonVisible()
        setUpdateVersionChangeButtonVisible()
    }

    private fun showFirmwareLatestUpdateConfirmDialog() {
        // OK starts the latest update check; cancelling does nothing.
        getView()?.showDialogE(
            message = (localization.dialog122ConfirmFirmwareLatestUpdateMessage),
            okCallback = { this.startLatestUpdateCheck() },
            cancelCallback = null
        )
    }

    private fun showRegistrationCompletionView() {
        // isRegistered false selects the connection-completed message, true the
        // registration-completed one.
        val message = if (!isRegistered) {
            localization.dialog17ConnectionIsCompletedMessage
        } else {
            localization.dialog17RegistrationIsCompletedMessage
        }
        getView()?.showRegistrationCompletionView(message)
        isShowingRegistrationCompletionView = true
    }

    private fun showTransitionInvalidDialog() {
        // OK returns to the customize tab and makes items clickable again, undoing the lock set in
        // onChangeTab.
        val data = AlertDialogData(
            message = localization.dialog218Message,
            positiveText = localization.commonOK,
            positiveCallback = { goBackBikeTopScreen() }
        )
        getView()?.showAlertDialog(data)
    }

    private fun startBikeConnectionUpdateJob() {
        // Cancelling first keeps a single loop even when onCreate and onResume both start one.
        bikeConnectionStateUpdateJob?.cancel()
        bikeConnectionStateUpdateJob = launch {
            var isBikeConnected = false
            // A null state (no current bike) keeps the loop polling; it stops after the first
            // state whose isConnected() is true, still waiting one second before exiting.
            while (!isBikeConnected) {
                val state = repository.currentBike?.let { BikeConnectionState.forBike(it) }
                if (state != null) {
                    onChangeBikeConnectionState(state)
                    isBikeConnected = state.isConnected()
                }
                delay(1000L)
            }
        }
    }

    private fun startLatestUpdateCheck() {
        // Requests both the update check and the agreement, whereas startFirmwareUpdateCheck asks
        // for the firmware only.
        store.dispatch(
            FirmwareUpdateAction.ShouldStartLatestUpdateCheck(
                shouldNotifyFirmwareUpdateOfConnectingUnit = true,
                setOf(UpdateCheckItems.UPDATE_CHECK, UpdateCheckItems.AGREEMENT)
            )
        )
    }

    private fun updateBikeConnectionState() {
        getBikeConnectionState()?.also {
            getView()?.setBikeConnectionState(it)
        }
    }

    fun dismissAllDialogs() {
        // UNDISPATCHED runs the call immediately on the caller's thread up to its first
        // suspension; the new scope is not tied to this presenter's lifecycle.
        CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.UNDISPATCHED) {
            applicationController.dismissAllDialogs()
        }
    }

    fun onBikeConnected() {
        updateBikeConnectionState()
    }

    override fun onBleDisconnected() {
        if (isShowingRegistrationCompletionView) {
            closeRegistrationCompletionView()
        }
    }

    fun onChangeBikeConnectionState(state: BikeConnectionState) {
        getView()?.setBikeConnectionState(state)
        // Unlike onCreate, only CONNECTING hides the more button here, so states such as
        // BATTERYLESS leave it visible for my bike.
        getView()?.setMoreButtonVisible(isConnectedMyBike && state != BikeConnectionState.CONNECTING)
        setFirmwareLatestUpdateButtonVisible()
        setUpdateVersionChangeButtonVisible()
    }

    fun onChangeHeaderEnabled(isEnabled: Boolean) {
        isEnabledBackButton = isEnabled
    }

    fun onChangeTab(selectedTab: BikeTopTabType) {
        // Reselecting the current tab is ignored, so header buttons are not recomputed.
        if (this.selectedTab == selectedTab) {
            return
        }

        // Only a connected bike commits the new tab. Otherwise selectedTab keeps its old value,
        // and the button visibility stays tied to that old tab.
        if (repository.isConnectedToCurrentBike) {
            this.selectedTab = selectedTab
            setupHeaderMenuButton()
        } else {
            when (selectedTab) {
                BikeTopTabType.CUSTOMIZE -> {
                    return
                }

                BikeTopTabType.UPDATE,
                BikeTopTabType.MAINTENANCE -> {
                    // NOP
                }
            }
            // When not connecting, items are locked and the invalid transition dialog explains
            // why; with no current bike the dialog is skipped. While connecting, the view is sent
            // back to the customize tab instead.
            if (!repository.isBikeConnecting) {
                getView()?.setBikeTopItemClickable(false)
                getBikeConnectionState() ?: return
                showTransitionInvalidDialog()
                return
            }
            goBackBikeTopScreen()
        }
    }

    fun onClickBackButton() {
        // Taps are dropped while the header is disabled through onChangeHeaderEnabled.
        if (!isEnabledBackButton) {
            return
        }
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button")
        // The completion view is closed first; only without it does the back button leave for the
        // home screen, and only for my bike.
        if (isShowingRegistrationCompletionView) {
            closeRegistrationCompletionView()

        } else {
            if (isConnectedMyBike) {
                getView()?.goToHomeScreen()
            }
        }
    }

    fun onClickFirmwareLatestUpdateButton() {
        showFirmwareLatestUpdateConfirmDialog()
    }

    fun onClickFirmwareVersionTypeButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            type = OperationLogType.BUTTON_TAP,
            buttonId = "Change Update Version Button(03)"
        )
        // Leaving PROTO also asks to confirm a latest update, while NORMAL to PROTO just switches
        // the mode.
        firmwareVersionType = when (firmwareVersionType) {
            FirmwareVersionType.PROTO -> {
                showFirmwareLatestUpdateConfirmDialog()
                FirmwareVersionType.NORMAL
            }

            FirmwareVersionType.NORMAL -> {
                FirmwareVersionType.PROTO
            }
        }
        getView()?.setFirmwareVersionType(firmwareVersionType)
    }

    fun onClickMoreButton() {
        // Bike settings cannot be opened while a connection is in progress.
        if (repository.isBikeConnecting) {
            return
        }
        getView()?.goToBikeSettingScreen()
    }

    fun onPause() {
        bikeConnectionStateUpdateJob?.cancel()
    }

    fun onResume() {
        // No current bike together with a disconnected BLE link means the connection was lost, so
        // connecting is cancelled and the error screen shown.
        if (getBikeConnectionState() == null) {
            if (bleManager.state == BleConnectionState.DISCONNECTED) {
                cancelBleConnect()
            }
        }

        // An active resume job means a restart is already under way, so a second one is not
        // launched.
        if (resumeJob?.isActive == true) {
            return
        }

        resumeJob = launch {
            if (isFirstLoad) {
                isFirstLoad = false
            } else {
                startBikeConnectionUpdateJob()
            }
        }
    }

    fun onTappedRegistrationCompletionView() {
        closeRegistrationCompletionView()
        // After a wireless unit change the flow continues to bike settings; every other transition
        // just refreshes the shown connection state.
        when (transitionType) {
            BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> {
                getView()?.goToBikeSettingScreen()
            }

            else -> {
                updateBikeConnectionState()
            }
        }
    }

    override fun shouldSelectTab(tab: BikeTopTabType) {
        getView()?.selectTab(tab)
    }

    fun startFirmwareUpdateCheck() {
        // Skips the check when the firmware file has already been downloaded.
        if (repository.isFirmwareFileDownloadCompleted) {
            // ファームダウンロード完了済み
            return
        }
        store.dispatch(
            FirmwareUpdateAction.ShouldStartLatestUpdateCheck(
                shouldNotifyFirmwareUpdateOfConnectingUnit = true,
                setOf(UpdateCheckItems.FIRMWARE_ONLY)
            )
        )
    }

    override fun onItemClickStatusChanged(isClicked: Boolean) {
        // While an item is being clicked, both the items and the bottom navigation are disabled,
        // and both are enabled again when it is released.
        getView()?.setBikeTopItemClickable(!isClicked)
        getView()?.setBottomNavigationEnabled(!isClicked)
    }

    private fun cancelBleConnect() {
        // The canceler runs before the error screen is shown, so the screen appears only after
        // cancellation finishes.
        launch {
            val useCase = BleConnectingCanceler()
            useCase.execute()
            getView()?.goToCommonErrorFreeScreen(
                localization.errorBleDisconnect, CommonErrorFactory.SubViewType.B
            )
        }
    }

    override fun onDestroy() {
        // Only on Android is an open completion view closed explicitly before the base teardown.
        when (osType) {
            OsType.ANDROID -> {
                if (isShowingRegistrationCompletionView) {
                    getView()?.closeRegistrationCompletionView()
                }
            }

            else -> {}
        }

        super.onDestroy()
    }

    companion object {
        private const val DIALOG_CLOSE_BATTERY_LESS = 1
    }
}
