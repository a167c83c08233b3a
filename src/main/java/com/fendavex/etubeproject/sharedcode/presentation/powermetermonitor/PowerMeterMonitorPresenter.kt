/*
 * Drives a power meter screen that switches between a monitor mode (power and cadence) and a
 * force-check mode (left and right force). A PowerMeterMonitor reports back through the
 * PowerMeterMonitorListener callbacks, and the presenter writes their results into a weakly held
 * view. onResume reads calibration and wireless mode over BLE, then sends the start command for
 * the current mode; onPause and onDestroy cancel the monitor and send stop commands. Battery,
 * voltage and value callbacks each run at most one job at a time, skipping a call while the stored
 * job is still active. For nRF-only units, battery and value jobs cancel and join each other, and
 * both query the charging status.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermonitor

import com.fendavex.etubeproject.sharedcode.app.AppStore
import com.fendavex.etubeproject.sharedcode.app.BikeTopAction
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.PowerMeterWirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.domain.model.battery.PowerMeterBatteryImageType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.env.Environment
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterMonitor
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterMonitorListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.extensions.changeDecimalPoint
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopListener
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PowerMeterMonitorPresenter(view: PowerMeterMonitorView, internal val powerMeterTopListener: PowerMeterTopListener?) :
    CoroutinePresenter(mainLoopDispatcher, view), PowerMeterMonitorListener {
    companion object {
        private val VOLTAGE_THRESHOLD by lazy {
            if ((unitManager.connectedUnits.powerMeterUnit as PowerMeterUnit).isNrfOnlyUnit) 10 else 5
        }
        private const val ALPHA_BRIGHT = 1f
        private const val ALPHA_DARK = 0f
    }

    /**
     * Because the reference is weak, getView returns null once the view is collected, which is why
     * every view call goes through a safe call.
     */
    private val weakView: WeakReference<PowerMeterMonitorView> = WeakReference(view)
    internal val monitor = PowerMeterMonitor(this)
    /**
     * True means monitor mode (watts and rpm); false means force-check mode (newtons per side).
     * The screen starts in monitor mode.
     */
    private var isMonitorMode = true
    private val powerMeterDataLinks = PowerMeterDataLinks()
    /**
     * Taken from the repository voltage at construction and recomputed on each batteryChanged.
     */
    private var batteryImageType: PowerMeterBatteryImageType = PowerMeterBatteryImageType.fromBattery(repository.unitVoltage)
    /**
     * Set in onResume from isMagnetCalibrated and read only by onClickVectorButton to choose which
     * dialog to show.
     */
    private var isVectorButtonEnabled = false
    /**
     * Each job field holds the running coroutine for one task so later calls can check, cancel or
     * join it.
     */
    private var blinkJob: Job? = null
    private var startMonitorJob: Job? = null
    private var changeMonitorValuesJob: Job? = null
    private var changeBatteryJob: Job? = null
    /**
     * Mode decides every label and the size argument, for example 80 in monitor mode and 50 in
     * force-check mode.
     */
    private fun changeTexts() {
        val leftTitle: String = if (isMonitorMode) localization.m11Power else localization.commonsLeft
        val leftSuffix: String = if (isMonitorMode) localization.m11Watt else localization.m11N
        val rightTitle: String = if (isMonitorMode) localization.m11Cadence else localization.commonsRight
        val rightSuffix: String = if (isMonitorMode) localization.m11Rpm else localization.m11N
        val size = if (isMonitorMode) 80 else 50
        getView()?.changeLeftAndRightTexts(
            leftTitle, leftSuffix, rightTitle, rightSuffix, size
        )
    }

    /**
     * The stop command is sent first, and the bike nickname is read before BleConnectingCanceler
     * runs; the captured name is what the disconnected dialog shows. This is also the negative
     * callback of the zero-offset dialog.
     */
    internal fun disconnect() {
        launch {
            monitor.sendStopCommand()
            val bikeName = repository.currentBike?.nickname
            BleConnectingCanceler().execute()
            showAndDismissDisconnectedDialog(bikeName)
            getView()?.goToHomeScreen()
        }
    }

    internal fun getView(): PowerMeterMonitorView? = weakView.get()
    /**
     * Renaming the JVM getter keeps this property from clashing with the getView() function, which
     * has the same JVM signature.
     */
    @get:JvmName("viewValue")
    internal val view: PowerMeterMonitorView? get() = weakView.get()

    private suspend fun goToCommonErrorScreen(message: String) {
        BleConnectingCanceler().execute()
        getView()?.goToCommonErrorFreeScreen(message, CommonErrorFactory.SubViewType.B)
    }

    /**
     * Bluetooth経由でPowerMeterのMagnetが調整済みか確認する
     */
    private suspend fun isMagnetCalibrated(): Boolean = when {
        // In mock mode calibration is always reported as done, without BLE access.
        bleManager.isMock -> true
        // Magnetキャリブレーション済み情報数値取得。
        else -> powerMeterDataLinks.getMagnetCalibrationValue() != null
    }

    /**
     * 無線モードがベクトルセンシングかどうか
     */
    private suspend fun isSelectedForceVectorMode(): Boolean {
        // Returns true in mock mode. Otherwise a missing unit shows the disconnect error screen
        // and returns false, as does a unit that cannot customize wireless mode or a manager
        // without the force vector service.
        if (bleManager.isMock) return true
        val powerMeterUnit = (unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit)
        if (powerMeterUnit == null) {
            goToCommonErrorScreen(localization.errorBleDisconnect)
            return false
        }

        if (!powerMeterUnit.canCustomizeWirelessMode) {
            // 無線通信カスタマイズできないプロダクトか確認する
            return false
        }
        if (!bleManager.hasForceVectorService) {
            // フォースベクトルサービスがあるか確認する
            return false
        }

        // BLE経由でPOMのWireless Modeを取得する
        // Modeが確認できなければベクトルセンシングモードでない
        val wirelessModeValue: Byte = powerMeterDataLinks.getWirelessMode() ?: return false
        // A byte that fromValue does not recognise yields null, which also counts as not vector
        // mode.
        val wirelessMode = PowerMeterWirelessMode.fromValue(wirelessModeValue) ?: return false
        return wirelessMode.isVectorMode
    }

    /**
     * Screen controls are disabled before any branch runs. Only the dialog's agree path re-enables
     * them and opens zero-offset setting; a missing unit, an ID absent from the list, or the
     * disagree button all end in disconnect.
     */
    fun onClickDisconnectButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP, "Disconnect Button(17)"
        )
        AppStore().dispatch(BikeTopAction.ShouldSetScreenControlEnabled(false))
        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit
        if (powerMeterUnit == null) {
            disconnect()
            return
        }
        val uuid = powerMeterUnit.cachedPowerMeterID

        val exit = repository.powerMeterWithoutZeroOffsetList.contains(uuid)
        if (!exit) {
            disconnect()
        } else {
            val alertDialogData = AlertDialogData(
                message = localization.dialog216Message,
                negativeText = localization.dialog216NotAgree,
                negativeCallback = ::disconnect,
                positiveText = localization.dialog216Agree,
                positiveCallback = {
                    AppStore().dispatch(BikeTopAction.ShouldSetScreenControlEnabled(true))
                    getView()?.goToZeroOffsetSettingScreen()
                }
            )
            getView()?.showAlertDialog(alertDialogData)
        }
    }

    /**
     * Buttons stay disabled until the next monitorValuesChanged call enables them, or immediately
     * in mock mode.
     */
    fun onClickSwitchButton() {
        getView()?.setButtonsEnabled(false)
        launch {
            // The mode flips before logging, so the tap log records the old mode then the new one.
            // For example, switching to monitor logs "ForceCheck" then "Monitor".
            isMonitorMode = !isMonitorMode
            Log.generateStartupLog(if (isMonitorMode) "Monitor" else "ForceCheck")
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.BUTTON_TAP,
                "Switch Button(07)",
                if (isMonitorMode) "ForceCheck" else "Monitor",
                if (isMonitorMode) "Monitor" else "ForceCheck"
            )
            val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit as PowerMeterUnit
            // In force-check mode, a one-sided or nRF-only meter hides the second value column;
            // monitor mode always shows both.
            val isOnlyOnePM = if (isMonitorMode) {
                false
            } else {
                bleManager.isOnlyOneSidePowerMeter || powerMeterUnit.isNrfOnlyUnit
            }
            getView()?.setMonitorVisible(true, !isOnlyOnePM)
            changeTexts()
            if (!bleManager.isMock) {
                // Every running job is cancelled and joined before the stop command and the
                // restart, so none of them is still running when startMonitor begins in the new
                // mode.
                startMonitorJob?.cancelAndJoin()
                blinkJob?.cancelAndJoin()
                getVoltageDisposeJob?.cancelAndJoin()
                changeMonitorValuesJob?.cancelAndJoin()
                changeBatteryJob?.cancelAndJoin()
                monitor.cancelMonitor()
                monitor.sendMonitorStopCommand()
                startMonitor()
            } else {
                getView()?.setButtonsEnabled(true)
            }
        }
    }

    fun onClickVectorButton() {
        // Before magnet calibration, the dialog offers to open settings. After calibration, it
        // points to the ride app, with a positive button only on iOS.
        val alertDialogData = if (!this.isVectorButtonEnabled) {
            //磁気キャリブレーションをする前のアラート
            AlertDialogData(
                message = localization.checkForCommunicationSettings,
                negativeText = localization.commonBack,
                positiveText = localization.commonsSetting,
                positiveCallback = {
                    this@PowerMeterMonitorPresenter.launch {
                        stopMonitorAndChangeToCustomizeTab()
                    }
                })
        } else {
            //磁気キャリブレーションをした後
            AlertDialogData(
                message = localization.checkForRideApplication,
                negativeText = localization.commonBack,
                positiveText = if (osType == OsType.IOS) localization.m12ETubeRide else null,
                positiveCallback = if (osType == OsType.IOS) {
                    {
                        this@PowerMeterMonitorPresenter.launch {
                            stopMonitorCancelConnectingAndGoHome()
                        }
                    }
                } else {
                    null
                },
            )
        }
        getView()?.showAlertDialog(alertDialogData)
    }

    /**
     * Shown only when the login state is corporate.
     */
    val isSwitchButtonVisible: Boolean
        get() = repository.loginState == LoginState.CORPORATE_LOGGED_IN

    /**
     * The battery image and model number are set even without a PowerMeterUnit, using an empty
     * model string if none is present. The early return then skips monitor visibility, texts and
     * the vector button.
     */
    override fun onCreate() {
        super.onCreate()
        getView()?.setBatteryImage(CommonImage(batteryImageType.imageName))
        val modelNo = unitManager.connectedUnits.powerMeterUnit?.modelNo ?: ""
        getView()?.setBatteryText(modelNo)
        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit
            ?: return
        getView()?.setMonitorVisible(
            true, isMonitorMode ||
                    !(bleManager.isOnlyOneSidePowerMeter || powerMeterUnit.isNrfOnlyUnit)
        )
        changeTexts()
        launch {
            getView()?.setVectorButton(
                bleManager.hasForceVectorService,
                isSelectedForceVectorMode()
            )
        }
    }

    /**
     * The monitor is always cancelled, but no stop command is sent while the power meter is
     * reconnecting.
     */
    override fun onDestroy() {
        launch {
            monitor.cancelMonitor()
            if (bleManager.isReconnectingForPowerMeter) return@launch
            monitor.sendMonitorStopCommand()
        }
    }

    /**
     * A call arriving while a battery job is active is dropped, not queued.
     */
    override fun batteryChanged() {
        val activeJob = changeBatteryJob
        if (activeJob != null && activeJob.isActive) return
        changeBatteryJob = launch {
            // Any running value update is cancelled and joined first, so the two jobs never query
            // charging status at the same time.
            changeMonitorValuesJob?.cancelAndJoin()
            batteryImageType = PowerMeterBatteryImageType.fromBattery(repository.unitVoltage)
            if ((unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit)?.isNrfOnlyUnit == true) {
                // When an nRF-only unit reports charging, the image type comes from the fixed
                // value 101 instead of the measured voltage.
                if (powerMeterDataLinks.isCmdForChargingStatus() == PowerMeterDataLinks.ChargingResult.CHARGING) {
                    batteryImageType = PowerMeterBatteryImageType.fromBattery(101)
                }
            }
            getView()?.setBatteryImage(CommonImage(batteryImageType.imageName))
            // B1 starts blinking unless a blink job already exists and is not cancelled. Any other
            // type stops blinking and restores full alpha.
            if (batteryImageType == PowerMeterBatteryImageType.B1) {
                if (blinkJob == null || blinkJob?.isCancelled == true) startBatteryBlinking()
            } else {
                blinkJob?.cancel()
                getView()?.setBatteryImageAlpha(ALPHA_BRIGHT)
            }
            // Clearing the field lets the next batteryChanged call pass the active-job guard.
            changeBatteryJob?.cancel()
            changeBatteryJob = null
        }
    }

    internal var getVoltageDisposeJob: Job? = null

    /**
     * Follows the same drop-while-active rule as batteryChanged. The unit is resolved before
     * launching, and the call is skipped when there is no PowerMeterUnit.
     */
    override fun getVoltageDispose(commandData: Byte) {
        val activeJob = getVoltageDisposeJob
        if (activeJob != null && activeJob.isActive) return
        val powerMeterUnit =
            (unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit) ?: return
        getVoltageDisposeJob = launch {
            updateUnitVoltage(
                commandData,
                powerMeterUnit
            )
        }
    }

    override fun monitorValuesChanged(
        powerValue: String,
        cadenceValue: String,
        leftValue: String,
        rightValue: String
    ) {
        // When BLE is disconnected, the values are ignored and buttons are not re-enabled.
        if (!bleManager.isConnected) return
        val powerMeterUnit = (unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit)
        val isNrfOnly = powerMeterUnit?.isNrfOnlyUnit == true
        // nRF-only units check the charging status over BLE first. While charging, both values
        // show "-" and the monitor timer is reset. Values that arrive while such a job runs are
        // dropped.
        if (isNrfOnly) {
            val activeJob = changeMonitorValuesJob
            if (activeJob != null && activeJob.isActive) return
            changeMonitorValuesJob = launch {
                changeBatteryJob?.cancelAndJoin()
                if (powerMeterDataLinks.isCmdForChargingStatus() == PowerMeterDataLinks.ChargingResult.CHARGING) {
                    getView()?.setValues("-", "-")
                    monitor.resetMonitorTimer()
                } else {
                    if (isMonitorMode) {
                        getView()?.setValues(
                            powerValue.changeDecimalPoint(),
                            cadenceValue.changeDecimalPoint()
                        )
                    } else {
                        getView()?.setValues(
                            leftValue.changeDecimalPoint(),
                            rightValue.changeDecimalPoint()
                        )
                    }
                }
                changeMonitorValuesJob?.cancel()
                changeMonitorValuesJob = null
            }
        } else {
            // Other units update the view synchronously: power and cadence in monitor mode, left
            // and right otherwise.
            if (isMonitorMode) {
                getView()?.setValues(
                    powerValue.changeDecimalPoint(),
                    cadenceValue.changeDecimalPoint()
                )
            } else {
                getView()?.setValues(
                    leftValue.changeDecimalPoint(),
                    rightValue.changeDecimalPoint()
                )
            }
        }
        // Runs right after the nRF-only job is launched, so buttons can be enabled before that job
        // has written its values.
        getView()?.setButtonsEnabled(true)
    }

    fun onClickBattery() {
        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit as PowerMeterUnit
        // No dialog for an nRF-only unit at B5, and none for any type whose message is empty.
        if (powerMeterUnit.isNrfOnlyUnit && batteryImageType == PowerMeterBatteryImageType.B5) {
            return
        }
        if (batteryImageType.message.isNotEmpty()) {
            getView()?.showDialogG(
                message = batteryImageType.message,
                buttonText = localization.commonOK
            )
        }
    }

    /**
     * Blinking stops at once. The other jobs are joined before the stop command, and onUnlock runs
     * only after that command has been sent.
     */
    fun onPause(onUnlock: (() -> Unit)? = null) {
        blinkJob?.cancel()
        launch {
            changeMonitorValuesJob?.cancelAndJoin()
            getVoltageDisposeJob?.cancelAndJoin()
            changeBatteryJob?.cancelAndJoin()
            monitor.cancelMonitor()
            monitor.sendStopCommand()
            onUnlock?.invoke()
        }
    }

    fun onResume() {
        // Interaction is disabled for the whole startup and re-enabled on both exit paths. A
        // previous startup job is cancelled but not joined.
        getView()?.setupUserInteractive(false)
        startMonitorJob?.cancel()
        startMonitorJob = launch {
            if (!repository.isConnectedToCurrentBike) {
                getView()?.setupUserInteractive(true)
                return@launch
            }
            Log.generateStartupLog(if (isMonitorMode) "Monitor" else "ForceCheck")
            // Calibration is read before the vector button is set, so a later onClickVectorButton
            // sees the current state.
            isVectorButtonEnabled = isMagnetCalibrated()
            getView()?.setVectorButton(
                bleManager.hasForceVectorService,
                isSelectedForceVectorMode()
            )
            startMonitor()
            if (batteryImageType == PowerMeterBatteryImageType.B1) startBatteryBlinking()
            getView()?.setupUserInteractive(true)
        }
    }

    private suspend fun startMonitor() {
        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit
        val chargingResult = powerMeterDataLinks.isCmdForChargingStatus()
        // Initial display is "0" in monitor mode, or "-" for an nRF-only unit that is charging,
        // and "0.0" in force-check mode.
        val initValue =
            if (isMonitorMode) {
                if ((powerMeterUnit as? PowerMeterUnit)?.isNrfOnlyUnit == true && chargingResult == PowerMeterDataLinks.ChargingResult.CHARGING) "-" else "0"
            } else {
                "0.0"
            }
        getView()?.setValues(initValue, initValue)
        // The receive event is configured before the mode's start command is sent, and the monitor
        // itself is started last.
        monitor.configureCommandReceivedEvent()
        if (isMonitorMode) {
            monitor.sendMonitorStartCommand()
        } else {
            monitor.sendLoadCheckStartCommand()
        }
        monitor.startMonitor()
    }

    private fun startBatteryBlinking() {
        blinkJob?.cancel()
        blinkJob = launch {
            // The first flip turns dark into bright, so the alpha runs 1, 0, 1, 0, changing once a
            // second until the job is cancelled.
            val flip = { alpha: Float -> if (alpha == ALPHA_BRIGHT) ALPHA_DARK else ALPHA_BRIGHT }
            var nextAlpha = ALPHA_DARK
            while (isActive) {
                nextAlpha = flip(nextAlpha)
                getView()?.setBatteryImageAlpha(nextAlpha)
                delay(1000)
            }
        }
    }

    fun setDisconnectButtonVisibility() {
        getView()?.setDisconnectButtonVisibility(bleManager.isConnected)
    }

    internal fun makeRideDynamicLinkUrl(): String {
        // STG and STG_D share one base; any environment other than DEV and the staging ones uses
        // the default base. The path is appended afterwards.
        val url = when (repository.environment) {
            Environment.DEV -> "https://app-dev.example"
            Environment.STG, Environment.STG_D -> "https://app-stg.example"
            else -> "https://app.example"
        }
        return "$url/open"
    }
}
