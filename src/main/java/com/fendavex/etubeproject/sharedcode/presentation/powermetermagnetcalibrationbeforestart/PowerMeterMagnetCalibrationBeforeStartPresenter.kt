/*
 * Runs the screen shown before a power meter magnet calibration starts. On create it sets the
 * title and background. Back and cancel taps lead to the power meter top screen. A start tap runs
 * the calibration in a coroutine, and the result picks the next step: success waits three seconds
 * and opens the crank screen, failure opens the common error screen, and an invalid result shows a
 * dialog that leads home. Both error paths first cancel the BLE connection. The view is held
 * weakly, so each view call is skipped once the view is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationbeforestart

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

import java.lang.ref.WeakReference

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PowerMeterMagnetCalibrationBeforeStartPresenter(view: PowerMeterMagnetCalibrationBeforeStartView) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * The presenter holds the view only weakly, so it does not keep the view alive; the getter
     * below returns null after the view is collected.
     */
    private val weakView = WeakReference(view)

    private val view: PowerMeterMagnetCalibrationBeforeStartView?
        get() = weakView.get()

    private val powerMeterDataLinks = PowerMeterDataLinks()

    override fun onCreate() {
        super.onCreate()
        view?.setScreenTitle(localization.m11MagnetCalibration)
        view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
    }

    /**
     * In mock mode this returns SUCCESS without contacting the device. A FAILED result is retried
     * once, and only when the stop command has been sent; the retry's result is returned as it is,
     * with no further retry. An INVALID result is returned at once.
     */
    private suspend fun beginMagnetCalibration(): PowerMeterDataLinks.CalibrationResult {
        if (bleManager.isMock) {
            return PowerMeterDataLinks.CalibrationResult.SUCCESS
        }

        val result = powerMeterDataLinks.beginMagnetCalibration()
        if (result == PowerMeterDataLinks.CalibrationResult.FAILED) {
            // Retry once when the stop command has been sent
            return if (powerMeterDataLinks.isCmdForStopSent()) {
                powerMeterDataLinks.beginMagnetCalibration()
            } else {
                PowerMeterDataLinks.CalibrationResult.FAILED
            }
        }
        return result
    }

    private suspend fun goToCommonErrorScreen() {
        // The BLE connection is cancelled before the error screen opens, so the error screen
        // starts with no calibration connection in progress.
        BleConnectingCanceler().execute()
        view?.goToCommonErrorFreeScreen(
                localization.m0MagnetCalibrationFailedMessage,
                CommonErrorFactory.SubViewType.B
        )
    }

    private suspend fun showUnexpectedErrorDialog() {
        BleConnectingCanceler().execute()
        // The OK callback reads the view again, so tapping OK does nothing if the view is gone by
        // then.
        view?.showDialogG(localization.dialog77UnexpectedErrorMessage, localization.commonOK) {
            view?.goToHomeScreen()
        }
    }

    fun onBackButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(01)")
        view?.goBackToPowerMeterTopScreen()
    }

    fun onCancelButtonTapped() {
        // The view is captured once, so the confirm callback acts on that same instance; if the
        // view is already gone, the tap is not even logged.
        val v = view ?: return
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Cancel Button(03)")
        v.showDialogA(
            localization.dialog63ConfirmCancelAdjustmentMessageMagnetCalibration,
            fun() {
                v.goBackToPowerMeterTopScreen()
            },
            null)
    }

    fun onStartButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Start Button(07)")

        launch {
            Log.generateStartupLog("MagnetCalibration")
            view?.showProgressDialog()
            val result = beginMagnetCalibration()
            when (result) {
                PowerMeterDataLinks.CalibrationResult.SUCCESS -> {
                    // During this wait the progress dialog stays on screen, and it is dismissed
                    // just before the crank screen opens.
                    delay(3000)
                    view?.dismissProgressDialog()
                    view?.goToPowerMeterMagnetCalibrationCrankScreen()
                }

                PowerMeterDataLinks.CalibrationResult.FAILED -> {
                    view?.dismissProgressDialog()
                    goToCommonErrorScreen()
                }

                PowerMeterDataLinks.CalibrationResult.INVALID -> {
                    view?.dismissProgressDialog()
                    showUnexpectedErrorDialog()
                }
            }
        }
    }
}
