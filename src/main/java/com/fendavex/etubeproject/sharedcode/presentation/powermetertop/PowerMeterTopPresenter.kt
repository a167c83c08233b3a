/*
 * Presenter for the power meter top screen that drives a weakly held view from lifecycle calls,
 * tab changes, BLE callbacks and button taps. onCreate sets the header buttons, runs a power meter
 * voltage check when connected to the current bike, may show the registration completion view,
 * sets up the view, turns on the customize view flag and starts a one-second poll of the
 * connection state. onPause cancels that poll and onResume restarts it, except on the first
 * resume. Tab changes are accepted only while connected, and firmware update checks are requested
 * by dispatching actions to the store.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetertop

import com.fendavex.etubeproject.sharedcode.app.AppStore
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterTopTabType
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.domain.model.voltage.confirmation.VoltageConfirmation
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.repository
import java.lang.ref.WeakReference
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PowerMeterTopPresenter(
    view: PowerMeterTopView,
    private val store: AppStore,
    private val isRegistered: Boolean,
    private var selectedTab: PowerMeterTopTabType,
) : CoroutinePresenter(mainLoopDispatcher, view), PowerMeterTopListener {

    /**
     * Every view call goes through the nullable getter, so calls are skipped once the view has
     * been collected.
     */
    private val weakView = WeakReference(view)
    private val view: PowerMeterTopView?
        get() = weakView.get()

    /**
     * Computed once at construction, so later login or bike selection changes do not affect the
     * back and More buttons.
     */
    private val isBackAndMoreButtonVisible: Boolean = repository.isLoggedIn && repository.isMyBikeSelected

    /**
     * Lets the first onResume skip restarting the poll, because onCreate already starts it.
     */
    private var isFirstLoad: Boolean = true
    /**
     * Makes closeRegistrationCompletionView a no-op when nothing is shown, and stops onCreate from
     * showing the view twice.
     */
    private var isShowingRegistrationCompletionView: Boolean = false
    /**
     * Set by onChangeHeaderEnabled; while false, onClickBackButton ignores taps entirely,
     * including the log entry.
     */
    private var isEnabledBackButton: Boolean = true

    /**
     * Kept so a running poll can be cancelled by onPause or before a new poll starts.
     */
    private var powerMeterConnectionStateUpdateJob: Job? = null
    private var resumeJob: Job? = null

    /**
     * Starts as NORMAL and is toggled only by onClickFirmwareVersionTypeButton.
     */
    private var firmwareVersionType: FirmwareVersionType = FirmwareVersionType.NORMAL

    // Adds the customize view once, the first time the flag turns on.
    private var shouldAddCustomizeView: Boolean by Delegates.observable(false) { _, old, new ->
        if (old || !new) return@observable

        // Force vector support needs both the BLE service and a connection to the current bike.
        val isSupportForceVector = bleManager.hasForceVectorService && repository.isConnectedToCurrentBike
        view.addCustomizeView(isSupportForceVector)
    }

    /**
     * Returns null when there is no current bike or it has no power meter unit; callers then skip
     * their view updates.
     */
    private fun getBikeConnectionState(): BikeConnectionState? {
        val bike = repository.currentBike ?: return null
        val powerMeterUnit = bike.powerMeterUnit ?: return null
        return BikeConnectionState.forPowerMeter(powerMeterUnit)
    }

    private fun updateBikeConnectionState() {
        val bikeConnectionState = getBikeConnectionState() ?: return
        view?.setBikeConnectionState(bikeConnectionState)
    }

    /**
     * Also clears the guidance flag that onCreate checks, so the completion view is not shown
     * again on a later screen creation.
     */
    fun closeRegistrationCompletionView(animated: Boolean = true) {
        if (!isShowingRegistrationCompletionView) return
        repository.shouldShowGuidanceForPowerMeterTop = false
        view?.closeRegistrationCompletionView(animated)
        isShowingRegistrationCompletionView = false
    }

    override fun onBikeConnected() {
        launch {
            // The voltage check runs first; on any error the screen navigates away and the
            // customize view is not updated.
            val error = VoltageConfirmation.start(
                stage = VoltageConfirmation.Stage.POWER_METER,
            )
            if (error != null) {
                navigateByBatteryErrorType(error)
                return@launch
            }

            if (!bleManager.hasForceVectorService) {
                view?.updateUnsupportedForceVectorCustomizeView()
            } else {
                view?.updateSupportedForceVectorCustomizeView()
            }
        }
    }

    override fun onForceVectorServiceChanged() {
        view?.updateSupportedForceVectorCustomizeView()
    }

    /**
     * Serves as the OK callback of the transition invalid dialog and re-enables the items disabled
     * in onChangeTab.
     */
    private fun goBackPowerMeterTopScreen() {
        view?.onChangeTabView(PowerMeterTopTabType.CUSTOMIZE)
        view?.setPowerMeterTopItemClickable(true)
    }

    private fun isSelectedUpdateTab(): Boolean {
        return selectedTab == PowerMeterTopTabType.UPDATE
    }

    private suspend fun navigateByBatteryErrorType(type: VoltageConfirmation.ErrorType) {
        // Connecting is cancelled and dialogs dismissed before navigating. BATTERY_CHECK_FAILED
        // goes to the free error screen; every other error type goes to the battery shortage A
        // screen.
        BleConnectingCanceler().execute()
        applicationController.dismissAllDialogs()
        when (type) {
            VoltageConfirmation.ErrorType.BATTERY_CHECK_FAILED -> view?.goToCommonErrorFreeScreen(
                message = localization.commonsErrorBattery,
                subViewType = CommonErrorFactory.SubViewType.B
            )

            else -> view?.goToCommonErrorAScreen(
                type = CommonErrorAType.BATTERY_SHORTAGE
            )
        }
    }

    private fun setFirmwareLatestUpdateButtonVisible() {
        // This button and the version change button are never both visible: both need the update
        // tab, and canUseProto true shows only the change button, while false or a null corporate
        // type shows only this one. Example: update tab with no corporate type shows this button
        // and hides the other.
        val isVisible = isSelectedUpdateTab() && repository.corporateUserType?.canUseProto != true
        view?.setFirmwareLatestUpdateButtonVisible(isVisible)
    }

    private fun setUpdateVersionChangeButtonVisible() {
        val isVisible = isSelectedUpdateTab() && repository.corporateUserType?.canUseProto == true
        view?.setUpdateVersionChangeButtonVisible(isVisible)
    }

    private fun setupHeaderMenuButton() {
        view?.setBackButtonVisible(isBackAndMoreButtonVisible)
        view?.setMoreButtonVisible(isBackAndMoreButtonVisible)

        setFirmwareLatestUpdateButtonVisible()
        setUpdateVersionChangeButtonVisible()
    }

    private fun showFirmwareLatestUpdateConfirmDialog() {
        // OK starts the latest update check; there is no cancel action.
        view?.showDialogE(
            message = localization.dialog122ConfirmFirmwareLatestUpdateMessage,
            okCallback = ::startLatestUpdateCheck,
            cancelCallback = null,
        )
    }

    private fun showRegistrationCompletionView() {
        // isRegistered false gives the connection completed message, true the registration
        // completed message.
        val message = if (!isRegistered) {
            localization.dialog17ConnectionIsCompletedMessage
        } else {
            localization.dialog17RegistrationIsCompletedMessage
        }
        view?.showRegistrationCompletionView(message)
        isShowingRegistrationCompletionView = true
    }

    private fun showTransitionInvalidDialog() {
        val data = AlertDialogData(
            message = localization.dialog218Message,
            positiveText = localization.commonOK,
            positiveCallback = ::goBackPowerMeterTopScreen
        )

        view?.showAlertDialog(data)
    }

    // Polls the power meter connection state every second until it is connected.
    private fun startPowerMeterConnectionUpdateJob() {
        // Cancelling first keeps a single poll running. Each pass updates the view if a state
        // exists, waits 1000 ms, then stops if the last read state was connected; a null state
        // keeps the previous result, which starts as false. Example: connected on the first pass
        // means one update and then the loop ends after one second.
        powerMeterConnectionStateUpdateJob?.cancel()
        powerMeterConnectionStateUpdateJob = launch {
            var isConnected = false
            while (true) {
                val state = getBikeConnectionState()
                if (state != null) {
                    onChangeBikeConnectionState(state)
                    view?.updateDisconnectButtonVisibilityWhenBackgroundConnection(repository.isConnectedToCurrentBike)
                    isConnected = state.isConnected()
                }
                delay(1000)
                if (isConnected) break
            }
        }
    }

    override fun onBleDisconnected() {
        closeRegistrationCompletionView()
    }

    fun onChangeHeaderEnabled(isEnabled: Boolean) {
        isEnabledBackButton = isEnabled
    }

    fun onChangeTab(selectedTab: PowerMeterTopTabType) {
        if (repository.isConnectedToCurrentBike) {
            // Dialogs are dismissed in a separate Main scope, not in the presenter's own coroutine
            // scope.
            CoroutineScope(Dispatchers.Main).launch {
                applicationController.dismissAllDialogs()
            }
            // While connected, any tab is stored and the header buttons are recomputed for it.
            this.selectedTab = selectedTab
            setupHeaderMenuButton()
            return
        }

        // Without a connection only the customize tab is left as is.
        when (selectedTab) {
            PowerMeterTopTabType.CUSTOMIZE -> return
            PowerMeterTopTabType.UPDATE, PowerMeterTopTabType.MONITOR -> Unit
        }

        // While still connecting, a disallowed tab quietly reverts to the customize tab; otherwise
        // the items are disabled and a dialog explains why. In both cases selectedTab keeps its
        // old value.
        if (repository.isBikeConnecting) {
            goBackPowerMeterTopScreen()
            return
        }

        view?.setPowerMeterTopItemClickable(false)
        showTransitionInvalidDialog()
    }

    /**
     * Only updates presenter state; onChangeTabView also asks the view to switch tabs.
     */
    override fun onChangeTabType(tabType: PowerMeterTopTabType) {
        onChangeTab(tabType)
    }

    override fun onChangeTabView(tabType: PowerMeterTopTabType) {
        onChangeTab(tabType)
        view?.onChangeTabView(tabType)
    }

    override fun onCreate() {
        super.onCreate()

        updateBikeConnectionState()
        view?.setMoreButtonVisible(isBackAndMoreButtonVisible)
        view?.setBackButtonVisible(isBackAndMoreButtonVisible)

        setFirmwareLatestUpdateButtonVisible()
        setUpdateVersionChangeButtonVisible()

        // The voltage check runs only when connected to the current bike, and an error aborts the
        // rest, so neither setupView nor the poll runs.
        launch {
            if (repository.isConnectedToCurrentBike) {
                val error = VoltageConfirmation.start(
                    stage = VoltageConfirmation.Stage.POWER_METER,
                )
                if (error != null) {
                    navigateByBatteryErrorType(error)
                    return@launch
                }
            }

            if (!isShowingRegistrationCompletionView && repository.shouldShowGuidanceForPowerMeterTop) {
                showRegistrationCompletionView()
            }
            view?.setupView(selectedTab)
            // Turning the flag on makes its observer add the customize view, which happens only
            // once.
            shouldAddCustomizeView = true

            startPowerMeterConnectionUpdateJob()
        }
    }

    fun onPause() {
        powerMeterConnectionStateUpdateJob?.cancel()
    }

    fun onResume() {
        // A resume while the previous resume job is still active is ignored.
        if (resumeJob?.isActive == true) return
        resumeJob = launch {

            if (isFirstLoad) {
                isFirstLoad = false
                return@launch
            }

            startPowerMeterConnectionUpdateJob()
        }
    }

    fun onTappedRegistrationCompletionView() {
        closeRegistrationCompletionView()
    }

    fun onClickBackButton() {
        if (!isEnabledBackButton) return

        OperationLogType.makeOperationUILogForTapOrDrag(
            type = OperationLogType.BUTTON_TAP,
            buttonId = "Back Button(01)"
        )

        // The back button first closes the completion view; only when none is shown does it go
        // home, and only if the back button is visible.
        if (isShowingRegistrationCompletionView) {
            closeRegistrationCompletionView()
        } else if (isBackAndMoreButtonVisible) {
            view?.goToHomeScreen()
        }
    }

    fun onClickMoreButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            type = OperationLogType.BUTTON_TAP,
            buttonId = "Option Button(03)",
        )
        // The tap is logged even while connecting, but navigation is skipped then.
        if (repository.isBikeConnecting) return
        view?.goToPowerMeterSettingScreen()
    }

    fun onChangeBikeConnectionState(state: BikeConnectionState) {
        val self = this

        view?.setBikeConnectionState(state)
        // The More button is also hidden while the state is CONNECTING.
        view?.setMoreButtonVisible(
            self.isBackAndMoreButtonVisible && state != BikeConnectionState.CONNECTING
        )

        self.setFirmwareLatestUpdateButtonVisible()
        self.setUpdateVersionChangeButtonVisible()
    }

    fun onClickFirmwareLatestUpdateButton() {

        OperationLogType.makeOperationUILogForTapOrDrag(
            type = OperationLogType.BUTTON_TAP,
            buttonId = "Latest FW Download Button(26)",
        )

        showFirmwareLatestUpdateConfirmDialog()
    }

    fun onClickFirmwareVersionTypeButton() {

        OperationLogType.makeOperationUILogForTapOrDrag(
            type = OperationLogType.BUTTON_TAP,
            buttonId = "Change Update Version Button(24)",
        )

        // PROTO shows the latest update confirmation and switches to NORMAL; NORMAL switches to
        // PROTO without a dialog. The view then receives the new type.
        val newType: FirmwareVersionType = when (firmwareVersionType) {

            FirmwareVersionType.PROTO -> {
                showFirmwareLatestUpdateConfirmDialog()

                FirmwareVersionType.NORMAL
            }

            FirmwareVersionType.NORMAL -> {
                FirmwareVersionType.PROTO
            }
        }

        firmwareVersionType = newType
        view?.setFirmwareVersionType(firmwareVersionType)
    }

    fun startFirmwareUpdateCheck() {
        // Nothing is dispatched once the firmware file download has completed; otherwise only the
        // firmware is checked.
        if (repository.isFirmwareFileDownloadCompleted) return

        store.dispatch(
            action = FirmwareUpdateAction.ShouldStartLatestUpdateCheck(
                shouldNotifyFirmwareUpdateOfConnectingUnit = true,
                targets = setOf(UpdateCheckItems.FIRMWARE_ONLY)
            )
        )
    }

    fun startLatestUpdateCheck() {
        // Always dispatches, asking for both the update check and the agreement; it is the OK
        // callback of the latest update confirmation.
        store.dispatch(
            action = FirmwareUpdateAction.ShouldStartLatestUpdateCheck(
                shouldNotifyFirmwareUpdateOfConnectingUnit = true,
                targets = setOf(UpdateCheckItems.UPDATE_CHECK, UpdateCheckItems.AGREEMENT)
            )
        )
    }
}
