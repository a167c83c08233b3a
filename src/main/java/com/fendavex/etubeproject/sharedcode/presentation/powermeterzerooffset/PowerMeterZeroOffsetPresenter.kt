/*
 * Drives the zero-offset calibration screen for a connected power meter unit. It enables the start
 * button only while the unit is neither charging nor at or below a voltage threshold, then runs
 * the calibration and sends the result to dialogs or common error screens. onResume reads voltage
 * and charging state once, then starts a coroutine that rechecks both every 30 seconds; onPause
 * and onStartButtonTapped cancel it, and a calibration without error restarts it. isTaskEndFlag is
 * shared: the polling loop clears it while it talks to the unit, showProgressDialog waits for it,
 * and dismissProgressDialog sets it again.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterzerooffset

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterConnectionError
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterUnitDataAcquireType
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.zerooffset.PowerMeterZeroOffset
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.zerooffset.PowerMeterZeroOffsetError
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.voltage.confirmation.VoltageConfirmation
import com.fendavex.etubeproject.sharedcode.extensions.changeDecimalPoint
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

import java.lang.ref.WeakReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PowerMeterZeroOffsetPresenter(view: PowerMeterZeroOffsetView): CoroutinePresenter(
    mainLoopDispatcher, view) {

    /**
     * The view is held weakly so the presenter never keeps it alive, and every access through view
     * may yield null once it is gone.
     */
    private val weakView = WeakReference(view)
    private val view: PowerMeterZeroOffsetView?
        get() = this.weakView.get()

    private val zeroOffset = PowerMeterZeroOffset()
    private val powerMeterDataLinks = PowerMeterDataLinks()

    /**
     * Holds the periodic voltage and charging coroutine; it is replaced on restart and cancelled
     * on pause, on start tap and on successful restart.
     */
    internal var voltageAndChargingCheckJob: Job? = null

    /**
     * Last charging state read from the unit, combined with isLowBattery to enable the start
     * button.
     */
    private var isCharging = false
    /**
     * True means no unit exchange is in progress. The polling loop runs only while it is true, and
     * showProgressDialog waits for it before starting calibration.
     */
    private var isTaskEndFlag = true
    /**
     * The first onResume does the initial voltage and charging read; later resumes only restart
     * polling.
     */
    private var isFirstLoad = true

    /**
     * Lets onResume skip launching a second resume flow while the previous one is still active.
     */
    private var resumeJob: Job? = null

    // region Override from CoroutinePresenter
    override fun onCreate() {
        super.onCreate()
        // The button stays disabled until onResume has read voltage and charging state.
        view?.setStartButtonEnabled(false)
        view?.setScreenTitle(localization.zeroOffsetCalibration)
        view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)

        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit
        if (powerMeterUnit != null) {
            // When the unit has no crank image, onCreate ends here and the view keeps its default
            // image.
            val image = powerMeterUnit.zeroOffsetCrankImage ?: return

            view?.setCrankImage(crankImage = image)
        } else {
            // goToCommonErrorScreen suspends, so it needs a coroutine here.
            launch {
                goToCommonErrorScreen(localization.errorBleDisconnect)
            }
        }
    }
    // endregion

    // region Lifecycle
    fun onResume() {
        resumeJob?.let {
            if (it.isActive) { return@onResume }
        }
        resumeJob = launch {
            // Later resumes skip the one-off read and go straight to polling.
            if (!isFirstLoad) {
                startVoltageAndChargingCheckJob()

                return@launch
            }

            isFirstLoad = false
            // isFirstLoad is already false here, so if the unit or voltage is missing, the next
            // onResume starts polling instead of retrying this read.
            val powerMeterUnit = (unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit) ?: return@launch
            val voltage = bleManager.getVoltage(powerMeterUnit.slotNo) ?: return@launch
            repository.unitVoltage = voltage

            val result = powerMeterDataLinks.isCmdForChargingStatus()
            isCharging = result == PowerMeterDataLinks.ChargingResult.CHARGING

            // Polling still starts when the view is gone; its loop then returns at its own
            // null-view check.
            val view = this@PowerMeterZeroOffsetPresenter.view ?: run {
                startVoltageAndChargingCheckJob()
                return@launch
            }

            view.setStartButtonEnabled(!isLowBattery() && !isCharging)
            startVoltageAndChargingCheckJob()
        }
    }

    /**
     * Only polling stops here; a calibration already running is not touched.
     */
    fun onPause() {
        launch {
            voltageAndChargingCheckJob?.cancel()
        }
    }
    // endregion

    // region Internal methods
    internal suspend fun goToCommonErrorScreen(message: String) {
        // Pending BLE connection attempts are cancelled before leaving, and interaction is
        // re-enabled because the start flow may have disabled it.
        BleConnectingCanceler().execute()
        view?.goToCommonErrorFreeScreen(message, CommonErrorFactory.SubViewType.B)
        view?.setupUserInteractive(true)
    }

    /**
     * Waits one interval first, then loops every 30 seconds. The loop ends when the view is gone,
     * a voltage read fails, or isTaskEndFlag is found false because a calibration claimed the
     * link.
     */
    internal suspend fun startVoltageAndChargingCheck() {
        val powerMeterUnit = (unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit) ?: run {
            goToCommonErrorScreen(localization.errorBleDisconnect)
            return
        }

        // 一定間隔で電圧と充電状態を確認
        delay(BATTERY_LEVEL_UPDATE_TIME)

        while (isTaskEndFlag) {
            val view = this.view ?: return
            // Clearing the flag marks the unit as busy, so showProgressDialog waits while this
            // check talks to the unit.
            isTaskEndFlag = false
            chargingStatusCheck(false)

            // ユニットバッテリー
            val voltage = bleManager.getVoltage(powerMeterUnit.slotNo) ?: run {
                // The flag is restored before returning so a later start is not left waiting for
                // it.
                isTaskEndFlag = true
                return
            }
            repository.unitVoltage = voltage

            // ユニットバッテリーが{VOLTAGE_THRESHOLD}以下、または充電中はタップさせない
            view.setStartButtonEnabled(!isLowBattery() && !isCharging)
            isTaskEndFlag = true

            delay(BATTERY_LEVEL_UPDATE_TIME)
        }
    }

    fun onCancelButtonTapped() {
        val view = this.view ?: return
        // The OK callback receives both presenter and view, so the cancel path can still navigate
        // back.
        view.showDialogA(localization.dialog63ConfirmCancellAdjustmentMessage, okCallback = CancelAdjustmentOkCallback(this, view), null)
    }

    fun onStartButtonTapped() {
        Log.generateStartupLog("ZeroOffsetCalibration")
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Start Button(05)")

        launch {
            // Polling is stopped first so it cannot compete with the checks and the calibration
            // for the unit.
            voltageAndChargingCheckJob?.cancel()
            // 充電チェック
            val result = powerMeterDataLinks.isCmdForChargingStatus()
            // The charging state is re-read here, not taken from isCharging, so the check uses the
            // current state.
            if (result == PowerMeterDataLinks.ChargingResult.CHARGING) {
                showChargingAlertDialog()

                return@launch
            }

            if (isLowBattery()) {
                showBatteryAlertDialog()

                return@launch
            }

            // User input stays blocked from here until the flow ends, either at the last line of
            // this coroutine or inside the screens it reaches.
            view?.setupUserInteractive(false)
            val isSucceed = showProgressDialog()
            if (isSucceed) {
                // A null error type means the voltage check passed and calibration may begin.
                val errorType = VoltageConfirmation.start(
                    VoltageConfirmation.Stage.POWER_METER
                )
                if (errorType == null) {
                    startZeroOffset()

                    return@launch
                }
                else {
                    // On a failed voltage check, the pending connection is cancelled and the
                    // progress dialog closed before the error screen opens. BATTERY_CHECK_FAILED
                    // gets the battery-shortage screen; every other error gets a free-text battery
                    // message.
                    BleConnectingCanceler().execute()
                    dismissProgressDialog()
                    when (errorType) {
                        VoltageConfirmation.ErrorType.BATTERY_CHECK_FAILED -> view?.goToCommonErrorAScreen(
                            CommonErrorAType.BATTERY_SHORTAGE
                        )
                        else ->
                            view?.goToCommonErrorFreeScreen(
                                message = localization.commonsErrorBattery,
                                subViewType = CommonErrorFactory.SubViewType.B
                            )
                    }
                }
            }
            else {
                dismissProgressDialog()
            }
            view?.setupUserInteractive(true)
        }
    }
    // endregion

    // region Private methods
    private suspend fun startZeroOffset() {
        // The load command goes out before calibration. Other apps are told of the start and,
        // afterwards, set back to NO_PRIOR, whatever the result.
        powerMeterDataLinks.isCmdForLoadSent()

        application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.START_ZERO_OFFSET)

        val result = zeroOffset.start(PowerMeterUnitDataAcquireType.ZERO_OFFSET)

        application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)

        // This also sets isTaskEndFlag so polling can run again.
        dismissProgressDialog()

        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit

        val error = result.error
        if (error != null) {
            when (error) {
                // For NRF-only units the running job is stopped. The error message is required,
                // and its absence throws instead of showing an empty dialog.
                PowerMeterZeroOffsetError.SETTING_FAILED -> {
                    if (powerMeterUnit != null && powerMeterUnit.isNrfOnlyUnit) {
                        stopZeroOffsetJob()
                    }
                    val message = zeroOffset.errorMessage ?: throw IllegalStateException("エラーメッセージがないのはおかしい")
                    view?.showZeroOffsetResult(localization.dialog02CaribrationIsFailed  + "\n" + message)
                }

                // NO_DATA reports a crank communication error, and any other error is treated as a
                // timeout.
                PowerMeterConnectionError.NO_DATA -> {
                    goToCommonErrorScreen(localization.powerMeterZeroOffsetErrorCrankCommunication)
                }

                else -> {
                    goToCommonErrorScreen(localization.powerMeterZeroOffsetErrorTimeout)
                }
            }
        } else {
            // Polling resumes after a calibration without error, before the result is shown.
            voltageAndChargingCheckJob?.cancel()
            voltageAndChargingCheckJob = launch {
                startVoltageAndChargingCheck()
            }

            // The unit disappeared during calibration, so the job is stopped and the disconnect
            // screen shown.
            if (powerMeterUnit == null) {
                stopZeroOffsetJob()

                launch {
                    goToCommonErrorScreen(localization.errorBleDisconnect)
                }

                return
            }

            val sensorValue = result.sensorValue ?: ""

            if (!powerMeterUnit.isNrfOnlyUnit) {
                val message = if (powerMeterUnit.isCalibrationParameterOutdatedLength) {
                    localization.dialog02CaribrationIsCompleted
                } else {
                    // Only the exact string "5050" selects the success message; any other value,
                    // including the empty default, selects the failure message. Both messages show
                    // the value.
                    when (sensorValue) {
                        "5050" -> localize(localization.zeroOffsetLoadSuccessMessage, sensorValue)
                        else -> localize(localization.zeroOffsetLoadFailureMessage, sensorValue)
                    }
                }
                view?.showDialogG(message, localization.commonOK, null)
                stopZeroOffsetJob()
            } else {
                // A stored torque value, when present, replaces the sensor value in the
                // comparison.
                var displayedValue: String = sensorValue
                repository.torqueValue?.let { torqueValue ->
                    displayedValue = torqueValue
                }

                val message = when (displayedValue) {
                    "0.00".changeDecimalPoint() -> localization.zeroOffsetTorqueSuccessMessage
                    else -> localization.zeroOffsetTorqueFailureMessage
                }
                // This job is not stopped here; it stops when OK is tapped, through
                // onSuccessDialogOk.
                view?.showSuccessDialog(
                    message = message,
                    title = localization.dialog002Torque,
                    buttonTitle = localization.commonOK,
                    onSuccess = SuccessDialogOkCallback(this)
                )
            }
        }

        view?.setupUserInteractive(true)
    }

    /**
     * The stop command is sent before the local zero-offset job is cancelled, both inside one new
     * coroutine.
     */
    private fun stopZeroOffsetJob() {
        launch {
            powerMeterDataLinks.sendStopCmd()
            zeroOffset.job?.cancel()
        }
    }

    private suspend fun dismissProgressDialog() {
        view?.dismissProgressDialog()
        isTaskEndFlag = true
    }

    /**
     * Waits for isTaskEndFlag, checking every 2 seconds. For example, if polling holds the flag,
     * checks run at tryCount 0, 1 and 2; at 3 it returns false after about 6 seconds. It also
     * returns false as soon as BLE disconnects.
     */
    private suspend fun showProgressDialog(): Boolean {
        view?.showProgressDialog()
        var tryCount = 0

        while (true) {
            if (isTaskEndFlag) {
                break
            }

            if (tryCount > TASK_TRY_COUNT) {
                break
            }

            if (TASK_TRY_COUNT == tryCount) {
                return false
            }

            if (!bleManager.isConnected) {
                return false
            }

            delay(TASK_DELAY_TIME)
            ++tryCount
        }

        // Clearing the flag claims the link, so the polling loop exits at its next check until
        // dismissProgressDialog sets it again.
        isTaskEndFlag = false

        return true
    }

    /**
     * A voltage equal to the threshold counts as low. For example, with threshold 5, a voltage of
     * 5 disables start and 6 allows it.
     */
    private fun isLowBattery(): Boolean {
        return VOLTAGE_THRESHOLD >= repository.unitVoltage
    }

    private fun showBatteryAlertDialog() {
        val alertDialogData = AlertDialogData(
            message = localization.powerMeterFewCharged,
            positiveText = localization.commonOK
        )

        view?.showAlertDialog(data = alertDialogData)
    }

    private fun showChargingAlertDialog() {
        // When any dialog is already shown, this one is skipped, so repeated checks do not stack
        // dialogs.
        if (application.isDialogVisible()) {
            return
        }

        val alertDialogData = AlertDialogData(
            message = localization.powerMeterZeroOffsetErrorCharging,
            positiveText = localization.commonOK,
            positiveCallback = ChargingAlertOkCallback(this)
        )

        view?.showAlertDialog(data = alertDialogData)
    }

    /**
     * Always updates isCharging. The dialog appears only when charging and isShowDialog is true,
     * which holds for the first check of each polling start but not for the checks inside the
     * loop.
     */
    private suspend fun chargingStatusCheck(isShowDialog: Boolean) {
        val chargingTask = powerMeterDataLinks.isCmdForChargingStatus()
        isCharging = (PowerMeterDataLinks.ChargingResult.CHARGING == chargingTask)
        if (!isCharging) {
            return
        }

        if (isShowDialog) showChargingAlertDialog()
    }

    /**
     * Replaces the job reference without cancelling the previous job; callers rely on it having
     * been cancelled or finished.
     */
    private fun startVoltageAndChargingCheckJob() {
        voltageAndChargingCheckJob = launch {
            chargingStatusCheck(true)
            startVoltageAndChargingCheck()
        }
    }
    // endregion

    // region Companion
    companion object {
        /**
         * Computed once, on first use, from the power meter unit connected at that time: 10 for
         * NRF-only units, 5 otherwise. The value is then kept for every presenter instance.
         */
        private val VOLTAGE_THRESHOLD by lazy {
            val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit as PowerMeterUnit
            if (powerMeterUnit.isNrfOnlyUnit) 10 else 5
        }

        /**
         * 30 seconds between voltage and charging checks, 2 seconds between progress-dialog waits,
         * and 3 waits at most.
         */
        private const val BATTERY_LEVEL_UPDATE_TIME = 30000L
        private const val TASK_DELAY_TIME = 2000L
        private const val TASK_TRY_COUNT = 3

        /**
         * Static entry that stops the zero-offset job and the unit's measurement for the given
         * presenter.
         */
        @JvmStatic
        fun onSuccessDialogOk(presenter: PowerMeterZeroOffsetPresenter) {
            with(presenter) { stopZeroOffsetJob() }
        }

        @JvmStatic
        fun onCancelAdjustmentOk(presenter: PowerMeterZeroOffsetPresenter, view: PowerMeterZeroOffsetView) {
            with(presenter) {
                // Charging status is queried before navigating back; its result is not used.
                launch {
                    powerMeterDataLinks.isCmdForChargingStatus()
                    view.goBack()
                }
            }
        }

        @JvmStatic
        fun onChargingAlertOk(presenter: PowerMeterZeroOffsetPresenter) {
            with(presenter) { view?.goBack() }
        }
    }
    // endregion
}
