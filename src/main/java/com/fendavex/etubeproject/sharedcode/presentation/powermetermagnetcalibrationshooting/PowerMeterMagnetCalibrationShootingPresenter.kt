/*
 * Runs a power meter magnet calibration screen: the camera shows the crank, AngleTracker angles
 * become a calibration value from 0 to 359 degrees, the user fine-tunes it with increment and
 * decrement buttons, and the OK button writes it to the device through PowerMeterDataLinks. The
 * usual order is onClickStartButton, then onPermissionVerified, which starts the camera and the
 * tracker. The tracker then feeds onUpdateAngle and onUpdateZAxisValue until onClickShootingButton
 * freezes the value and checks magnet detection. After that, onClickOkButton registers the value.
 * The fields calibrationValue, isPermissionVerified, needsTrackingAngle and isStarted carry state
 * between these steps. When bleManager.isMock is set, each device call below returns a success
 * result without touching the link.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationshooting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.hexStringToByteArray
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.angletracker.AngleMovingAverage
import com.fendavex.etubeproject.sharedcode.domain.model.angletracker.AngleTracker
import com.fendavex.etubeproject.sharedcode.domain.model.angletracker.AngleTrackerListener
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.log.currentViewID
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.extensions.radToDeg
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.iconmessagetwobuttonsdialog.IconMessageTwoButtonsArgs
import com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationshooting.showIconMessageTwoButtonsDialog as goToZeroOffsetAfterCalibration

import java.lang.ref.WeakReference

import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The view is held only through a WeakReference, so every view call is null-safe and does nothing
 * once the view is gone.
 */
class PowerMeterMagnetCalibrationShootingPresenter internal constructor(view: PowerMeterMagnetCalibrationShootingView, private val angleTracker: AngleTracker) : CoroutinePresenter(mainLoopDispatcher, view), AngleTrackerListener {

    /* ANGLE TRACKER */
    override fun onUpdateAngle(angle: Double) {
        // The average is computed over the samples appended since the last clear(), which
        // startAngleTrackerIfPossible does before each start.
        angleMovingAverage.appendElement(angle)
        val average = angleMovingAverage.calculate()
        // Shifts the averaged radian by -π/2 and adds 2π unless the result is strictly positive.
        // For example, π becomes π/2 (90°) and 0 becomes 3π/2 (270°). A result of exactly 0 has
        // signum 0, so it gets 2π and is handled as 360 below.
        val radian = average.run {
            val target = this - (Math.PI / 2.0)
            val sign = Math.signum(target)
            return@run if (sign == 1.0) {
                target
            } else {
                target + (2.0 * Math.PI)
            }
        }

        calibrationValue = radian.radToDeg.roundToInt()
        // Rounding can also give 360, for example from 359.6°, so 360 is folded to 0 and the value
        // stays within 0..359.
        if (calibrationValue == 360) calibrationValue = 0

        // Android receives the negated average in degrees, while other platforms receive the
        // negated average still in radians. Either value only sets the view's rotation; the text
        // always shows calibrationValue.
        val degree = if (osType == OsType.ANDROID) {
            -average.radToDeg
        } else {
            -average
        }
        view?.updateAngle(calibrationValue.toString(), degree.toFloat())
    }

    override fun onUpdateZAxisValue(value: Double) {
        // Only Android divides by NORMALIZE_VALUE_FOR_GOOGLE_MAP. Other platforms take the reading
        // as already normalized.
        val normalizedValue = if (osType != OsType.ANDROID) {
            abs(value)
        } else {
            val normalizeValueForGoogleMap = value / NORMALIZE_VALUE_FOR_GOOGLE_MAP
            abs(normalizeValueForGoogleMap)
        }

        // min caps the input at 1.0 so that asin stays defined. For example, an Android value of
        // 4.9 becomes 0.5, asin gives about 0.524 rad, and the displayed angle is 90 - 30 = 60.
        val angleRadian = asin(min(normalizedValue, 1.0))
        val angleDegree = (90.0 - angleRadian.radToDeg).roundToInt()
        val angleString = localize(localization.m11AngleValue, angleDegree)
        view?.onChangeHorizontalWarningDialogAngle(angleString)
        // Both thresholds are compared against angleRadian, so they are in radians. Between 0.2
        // and 0.4 neither branch runs, so the warning dialog keeps its current state and does not
        // flicker around one cut-off.
        val zAxisValueDegreeThresholdLowerPlain = 0.2
        val zAxisValueDegreeThresholdUpperPlain = 0.4
        if (angleRadian >= zAxisValueDegreeThresholdUpperPlain) {
            view?.showHorizontalWarningDialog(angleString)
        } else if (angleRadian <= zAxisValueDegreeThresholdLowerPlain) {
            view?.dismissHorizontalWarningDialog()
        }
    }

    internal val view: PowerMeterMagnetCalibrationShootingView?
        get() = weakView.get()

    companion object {
        // Fixed wait in milliseconds that keeps the progress dialog up after a successful device
        // step.
        private const val ANIMATION_LOADING_DURATION: Long = 3000
        private const val NORMALIZE_VALUE_FOR_GOOGLE_MAP = 9.8
    }
    /* ANGLE TRACKER */

    private var weakView: WeakReference<PowerMeterMagnetCalibrationShootingView> = WeakReference(view)

    /* DATALINK */
    internal val powerMeterDataLinks = PowerMeterDataLinks()

    /**
     * Makes at most two attempts. A FAILED first attempt is followed by a stop command and a
     * second begin, and the second result is returned as is. SUCCESS or INVALID from the first
     * attempt returns at once.
     */
    private suspend fun beginMagnetCalibration(): PowerMeterDataLinks.CalibrationResult {
        if (bleManager.isMock) {
            return PowerMeterDataLinks.CalibrationResult.SUCCESS
        }

        val result = powerMeterDataLinks.beginMagnetCalibration()

        if (result != PowerMeterDataLinks.CalibrationResult.FAILED) {
            return result
        }

        powerMeterDataLinks.sendStopCmd()

        return powerMeterDataLinks.beginMagnetCalibration()
    }

    /**
     * Unlike beginMagnetCalibration, a FAILED result only triggers a stop command. There is no
     * retry, and the original FAILED is returned.
     */
    internal suspend fun endMagnetCalibration(): PowerMeterDataLinks.CalibrationResult {
        if (bleManager.isMock) {
            return PowerMeterDataLinks.CalibrationResult.SUCCESS
        }

        val result = powerMeterDataLinks.endMagnetCalibration()

        if (result != PowerMeterDataLinks.CalibrationResult.FAILED) {
            return result
        }

        powerMeterDataLinks.sendStopCmd()

        return result
    }

    private suspend fun getMagnetDetectionStatus(): PowerMeterDataLinks.MagnetDetectionResult
        = if (bleManager.isMock) {
            PowerMeterDataLinks.MagnetDetectionResult(true, true)
        } else {
            powerMeterDataLinks.getMagnetDetectionStatus()
        }

    /**
     * Reached when the status is not both successful and detected. A detected magnet or an invalid
     * command leads to the common error screen. Any other failure shows an alert about stopping at
     * the crank position LED, and its OK button goes back.
     */
    private suspend fun handleMagnetDetectionError(result: PowerMeterDataLinks.MagnetDetectionResult) {
        if (result.isDetected || result.isInvalidCmd) {
            goToCommonErrorScreen(localization.m0MagnetCalibrationFailedMessage)
            return
        }

        val data = AlertDialogData(
            message = localization.dialog153StopCrankPositionLed,
            positiveText = localization.commonOK,
            positiveCallback = { view?.goBack() })
        view?.showAlertDialog(data)
    }

    /**
     * Connecting is cancelled before navigating, so the error screen opens with no connection
     * attempt still running.
     */
    private suspend fun goToCommonErrorScreen(message: String) {
        BleConnectingCanceler().execute()

        view?.goToCommonErrorFreeScreen(
            message = message,
            subViewType = CommonErrorFactory.SubViewType.B,
        )
    }

    private suspend fun registerMagnetCalibration(calibrationValue: Int): PowerMeterDataLinks.CalibrationResult {
        if (bleManager.isMock) {
            return PowerMeterDataLinks.CalibrationResult.SUCCESS
        }

        // The degree is sent as four hex digits. Values 0..359 need at most three, so padStart
        // always yields four; for example, 270 becomes "10e" and then "010e" before
        // hexStringToByteArray.
        val byteArray = calibrationValue.toString(16).run {
            val expectedSize = 4
            this.padStart(expectedSize, '0')
        }.hexStringToByteArray()

        val result = powerMeterDataLinks.registerMagnetCalibration(byteArray)

        if (result != PowerMeterDataLinks.CalibrationResult.SUCCESS) {
            return result
        }

        // The presenter's current calibrationValue is persisted only after the device reports
        // SUCCESS. FAILED and INVALID leave the repository untouched.
        repository.powerMeterMagnetCalibration = this.calibrationValue
        return result
    }
    /* DATALINK */

    /* ALERT */
    internal suspend fun onRetryMagnetCalibration(angle: Int) {
        // Used by the retry button of the failed dialog. Calibration is begun again before the
        // angle is registered, and on begin SUCCESS the progress dialog stays up for the whole
        // sequence.
        view?.showProgressDialog()
        when (beginMagnetCalibration()) {
            PowerMeterDataLinks.CalibrationResult.SUCCESS -> {
                delay(ANIMATION_LOADING_DURATION)
            }
            PowerMeterDataLinks.CalibrationResult.FAILED -> {
                view?.dismissProgressDialog()
                goToCommonErrorScreen(localization.m0MagnetCalibrationFailedMessage)
                return
            }
            PowerMeterDataLinks.CalibrationResult.INVALID -> {
                view?.dismissProgressDialog()
                showUnexpectedErrorDialog()
                return
            }
        }

        val result = registerMagnetCalibration(angle)
        when (result) {
            PowerMeterDataLinks.CalibrationResult.SUCCESS -> {
                delay(ANIMATION_LOADING_DURATION)
                view?.dismissProgressDialog()
                showIconMessageTwoButtonsDialog()
            }
            PowerMeterDataLinks.CalibrationResult.FAILED -> {
                view?.dismissProgressDialog()
                // After a failed register, calibration is ended. An INVALID end result shows the
                // unexpected-error dialog, while FAILED or SUCCESS leads to the common error
                // screen.
                if (endMagnetCalibration() == PowerMeterDataLinks.CalibrationResult.INVALID) {
                    showUnexpectedErrorDialog()
                } else {
                    goToCommonErrorScreen(localization.m0MagnetCalibrationFailedMessage)
                }
            }
            PowerMeterDataLinks.CalibrationResult.INVALID -> {
                view?.dismissProgressDialog()
                showUnexpectedErrorDialog()
            }
        }
    }

    /**
     * The angle is captured when the dialog is built, so Retry registers that value. Cancel ends
     * calibration before going back.
     */
    private fun showMagnetCalibrationFailedDialog(angle: Int) {
        val data = AlertDialogData(
            message = localization.dialog154MagnetCalibrationFailed,
            negativeText = localization.commonCancel,
            negativeCallback = {
                launch {
                    endMagnetCalibration()
                    view?.goBack()
                }
            },
            positiveText = localization.commonsRetry,
            positiveCallback = { launch { onRetryMagnetCalibration(angle) } }
        )
        view?.showAlertDialog(data)
    }

    /**
     * The dialog arguments are placed in repository rather than passed to the view call. Both
     * buttons run their actions in coroutines on this presenter.
     */
    private fun showIconMessageTwoButtonsDialog() {
        val args = IconMessageTwoButtonsArgs(
            message = localization.dialog144CalibrationCompleteMessage,
            button1Text = localization.zeroOffsetCalibration,
            button2Text = localization.commonBack,
            onButton1Tapped = { launch { goToZeroOffsetAfterCalibration() } },
            onButton2Tapped = { launch { showIconMessageTwoButtonsDialogAction() } })
        repository.iconMessageTwoButtonsArgs = args
        view?.showIconMessageTwoButtonsDialog()
    }

    /**
     * Cancels connecting and then offers only OK, which leads to the home screen.
     */
    internal suspend fun showUnexpectedErrorDialog() {
        BleConnectingCanceler().execute()
        view?.showDialogG(localization.dialog77UnexpectedErrorMessage,
            localization.commonOK) { view?.goToHomeScreen() }
    }
    /* ALERT */

    /* CAMERA */
    private var isStarted = false
    /* CAMERA */

    private var needsTrackingAngle = false

    /**
     * Starts only if tracking is requested and camera permission has been verified. If the tracker
     * reports it cannot start, the call just logs and returns.
     */
    private fun startAngleTrackerIfPossible(needsTracking: Boolean = true) {
        val isPermissionAllowed = isPermissionVerified
        val needsProcess = needsTracking

        if (needsProcess && isPermissionAllowed) {
            if (!angleTracker.canStart) {
                Log.debugLog("AngleTracker can not start.")
                return
            }

            // Clearing first keeps angles from an earlier tracking session out of the new average.
            angleMovingAverage.clear()
            angleTracker.start()
        }
    }

    /**
     * Sliding average of raw tracker angles in radians; onUpdateAngle derives calibrationValue
     * from it.
     */
    private val angleMovingAverage = AngleMovingAverage()

    /**
     * 現在の角度
     */
    private var currentRotate = 0f

    /**
     * 取得したキャリブレーション値
     */
    private var calibrationValue: Int = 0

    /**
     * The listener must be set before any start, because onUpdateAngle and onUpdateZAxisValue are
     * the only consumers of tracker data.
     */
    override fun onCreate() {
        super.onCreate()

        angleTracker.setListener(this)

        val powerMeterValue = unitManager.connectedUnits.powerMeterUnit
        // A missing unit or a unit of another type means no power meter is connected, so the
        // screen goes to the disconnect error instead.
        val powerMeter = powerMeterValue as? PowerMeterUnit

        if (powerMeter != null) {
            view?.setPowerMeterImage(powerMeter)
        } else {
            launch {
                goToCommonErrorScreen(localization.errorBleDisconnect)
            }
        }
    }

    fun onBackButtonTapped() {
        // Clearing this flag stops onResume from restarting the tracker.
        needsTrackingAngle = false
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Back Button(01)"
        )
        view?.dismissHorizontalWarningDialog()
        view?.goBack()
    }

    /**
     * DecrementBtnが押された場合!
     */
    fun onClickDecrementButton() {
        onRotation(false)
    }

    /**
     * Steps the calibration value by one degree (up when [isFluctuation] is true, down otherwise,
     * wrapping within 0..359) and rotates the view by one degree the opposite way.
     */
    private fun onRotation(isFluctuation: Boolean) {
        // currentRotate moves opposite to calibrationValue. For example, decrementing from 0 gives
        // calibrationValue 359 and raises currentRotate from 0 to 1, and the view animates from
        // the old rotation to the new one.
        val before = currentRotate
        if (!isFluctuation) {
            currentRotate += 1.0f

            calibrationValue = if (calibrationValue != 0) calibrationValue - 1 else 359
        } else {
            currentRotate -= 1.0f

            calibrationValue = if (calibrationValue != 359) calibrationValue + 1 else 0
        }

        view?.updateAngle(calibrationValue.toString(), 0f)
        view?.rotationView(before, currentRotate)
    }

    /**
     * インクリメントヘンドラ
     */
    fun onClickIncrementButton() {
        onRotation(true)
    }

    fun onClickOkButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.BUTTON_TAP,
                "OK Button(08)"
        )

        // Interaction is disabled while the register call and the progress dialog run, and is
        // re-enabled on every result branch.
        launch {
            view?.setupUserInteractive(false)
            view?.showProgressDialog()
            val result = registerMagnetCalibration(calibrationValue)
            when (result) {
                PowerMeterDataLinks.CalibrationResult.SUCCESS -> {
                    delay(ANIMATION_LOADING_DURATION)
                    view?.dismissProgressDialog()
                    showIconMessageTwoButtonsDialog()
                }
                PowerMeterDataLinks.CalibrationResult.FAILED -> {
                    view?.dismissProgressDialog()
                    showMagnetCalibrationFailedDialog(calibrationValue)
                }
                PowerMeterDataLinks.CalibrationResult.INVALID -> {
                    view?.dismissProgressDialog()
                    showUnexpectedErrorDialog()
                }
            }
            view?.setupUserInteractive(true)

            // Reset after every result, so startAngleTrackerIfPossible stays inert until
            // onPermissionVerified runs again.
            isPermissionVerified = false
        }
    }

    /**
     * Records whether the tracker should be restarted by onResume or by dismissing the cancel
     * dialog.
     */
    fun setAngleTrackerNeeds(isRunningCamera: Boolean) {
        needsTrackingAngle = isRunningCamera
    }

    fun onResume() {
        // The local variable is taken from the BLE connection state. Losing the connection while
        // paused stops tracking and leaves for the connection error screen.
        val isPermissionAllowed = bleManager.isConnected
        if (isPermissionAllowed) {
            startAngleTrackerIfPossible(needsTrackingAngle)
        } else {
            angleTracker.stop()
            view?.dismissHorizontalWarningDialog()
            view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
        }
    }

    private var isPermissionVerified = false

    /**
     * isStarted is set at once, before any permission result, so closing the screen from here
     * stops and later resumes the camera.
     */
    fun onClickStartButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Shooting Begins Button(05)"
        )
        view?.checkPermission()
        isStarted = true
    }

    fun onDeniedCameraPermission() {
        // Every platform other than iOS receives the Android guidance text.
        val message = if (osType != OsType.IOS) {
            localization.m11CameraAccessGuideMsgForAndroid
        } else {
            localization.m2CameraAccessGuideMsgForIos
        }

        val data = AlertDialogData(
            message = message,
            positiveText = localization.m12Setting,
            positiveCallback = { view?.goToApplicationSettings() },
            negativeText = localization.commonsClose)
        view?.showAlertDialog(data)
    }

    fun onPermissionVerified() {
        // Must be set before the coroutine runs, because startAngleTrackerIfPossible checks it.
        // Here tracking is requested by default, whatever needsTrackingAngle holds.
        isPermissionVerified = true

        launch {
            view?.setUpPreviewView()
            view?.hideSampleView()
            view?.setAngleViewVisibility(true)
            view?.setStartButtonVisibility(false)
            view?.setShootingButtonVisibility(true)
            view?.setUpCamera()

            startAngleTrackerIfPossible()
        }
    }

    fun onPause() {
        // onResume restarts the tracker only if needsTrackingAngle is still set and BLE is
        // connected.
        angleTracker.stop()
        view?.dismissHorizontalWarningDialog()
    }

    fun onClickRetakeButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.BUTTON_TAP,
                "Retake Button(09)"
        )
        view?.resumeCamera()

        // Returns the screen to its shooting state. The rotation is reset to 0 in both the view
        // and currentRotate, and the restarted tracker overwrites calibrationValue again.
        isStarted = true
        view?.setConfirmationButtonsVisibility(false)
        view?.setFluctuateButtonsVisibility(false)
        view?.setIncreaseFooterVisibility(false)
        view?.setDescriptionTextVisibility(true)
        view?.setShootingButtonVisibility(true)
        view?.rotationView(0f, 0f)
        currentRotate = 0f

        startAngleTrackerIfPossible()
    }

    fun onClickShootingButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Take Photo Button(06)"
        )
        launch {
            // The tracker is stopped first, so calibrationValue keeps the angle held at capture
            // time, which the fine-tune buttons then adjust.
            angleTracker.stop()
            needsTrackingAngle = false
            view?.capture()
            view?.stopCamera()
            isStarted = false
            val result = getMagnetDetectionStatus()
            // Only a successful and detected result opens the fine-tune controls. Every other
            // combination goes to handleMagnetDetectionError.
            if (result.isSuccess && result.isDetected) {
                view?.updateAngle(calibrationValue.toString(), 0f)
                view?.setDescriptionTextVisibility(false)
                view?.setIncreaseFooterVisibility(true)
                view?.setShootingButtonVisibility(false)
                view?.setConfirmationButtonsVisibility(true)
                view?.setFluctuateButtonsVisibility(true)
            } else {
                handleMagnetDetectionError(result)
            }
        }
    }

    fun onCloseButtonTapped() {
        // The view is read once into a local, so both dialog callbacks use that same instance.
        val viewInstance = view ?: return
        // Maps the current view ID to the suffix of the logged button name; any other view logs an
        // empty suffix.
        val screenId = when (currentViewID.currentViewID) {
            ViewID.M11_010 -> "02"
            ViewID.M11_011, ViewID.M11_012 -> "03"
            else -> ""
        }
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Cancel Button($screenId)"
        )

        // The camera and tracker are paused only while shooting is in progress. Clearing the
        // permission flag also keeps any other caller from restarting the tracker while the dialog
        // is open.
        if (isStarted) {
            isPermissionVerified = false
            viewInstance.stopCamera()
            angleTracker.stop()
        }

        viewInstance.showDialogA(
            localization.dialog63ConfirmCancelAdjustmentMessageMagnetCalibration,
            {
                // First callback: ends calibration on the device and then leaves the screen.
                launch {
                    endMagnetCalibration()
                    viewInstance.goBack()
                }
            },
        {
            // Second callback: restores the permission flag before restarting, because
            // startAngleTrackerIfPossible requires it. Tracking resumes only if needsTrackingAngle
            // is still set.
            if (isStarted) {
                isPermissionVerified = true
                viewInstance.resumeCamera()
                startAngleTrackerIfPossible(needsTrackingAngle)
            }
        })
    }
}
