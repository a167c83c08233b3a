/*
 * Runs the crank-rotation step of power meter magnet calibration. On creation it fills the screen
 * from the connected power meter unit, or goes to an error screen when there is none. Back and a
 * confirmed Cancel both end calibration through endMagnetCalibration before navigating, and show
 * an unexpected-error dialog only when the result is INVALID. The view is held weakly, so any view
 * call does nothing once the view is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationcrank

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.CommonColor
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

class PowerMeterMagnetCalibrationCrankPresenter(
    view: PowerMeterMagnetCalibrationCrankView
) : CoroutinePresenter(mainLoopDispatcher,view) {

    private var weakView = WeakReference(view)
    private val powerMeterDataLinks = PowerMeterDataLinks()

    private val view: PowerMeterMagnetCalibrationCrankView? get() = weakView.get()

    /**
     * Cancels BLE connecting first, then opens the free-text error screen with sub-view B.
     */
    private suspend fun goToCommonErrorScreen(errorMessage: String) {
        BleConnectingCanceler().execute()
        view?.goToCommonErrorFreeScreen(errorMessage, CommonErrorFactory.SubViewType.B)
    }

    suspend fun showUnexpectedErrorDialog() {
        BleConnectingCanceler().execute()
        // The OK callback reads the weak view again when tapped, so it goes home only if the view
        // still exists at that time.
        view?.showDialogG(
            message = localization.dialog77UnexpectedErrorMessage,
            buttonText = localization.commonOK,
            buttonClickCallback = {
                view?.goToHomeScreen()
            }
        )

    }

    override fun onCreate() {
        super.onCreate()

        view?.setScreenTitle(localization.m11MagnetCalibration)
        view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)

        // The safe cast gives null both when no power meter is connected and when the unit is
        // another type, and both cases take the error branch.
        val unit = unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit
        if (unit != null) {
            // The crank image is optional; when it is null, setCrankImage is not called at all.
            unit.magnetCalibrationCrankImage?.also {
                view?.setCrankImage(commonImage = it)
            }
            view?.setDescriptionText(
                originText = localization.m11RotationCrankDescription,
                replaceText = localization.m11RotationCrankHighlightDescription,
                partialColor = CommonColor.MAGNET_CALIBRATION_CRANK_DESCRIPTION_PARTIAL)
        } else {
            // Wrapped in launch because goToCommonErrorScreen suspends and onCreate does not.
            launch {
                goToCommonErrorScreen(localization.errorBleDisconnect)
            }
        }

    }

    fun onResume() {
        if (!bleManager.isConnected) {
            // Uses the connection-type error A screen here, unlike the free-text error screen used
            // in onCreate.
            view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
        }
    }

    // Back Button 01
    fun onBackButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(01)")

        launch {
            val result = endMagnetCalibration()
            when (result) {
                PowerMeterDataLinks.CalibrationResult.INVALID -> showUnexpectedErrorDialog()
                else -> view?.goBack()
            }
        }
    }

    // Cancel Button 03
    fun onCancelButtonTapped() {
        // Capturing the view in a local gives the dialog callback a strong reference, so the later
        // goBackToPowerMeterTopScreen call does not depend on the weak reference still holding.
        val view = view ?: return
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Cancel Button(03)")
        view.showDialogA(
            message = localization.dialog63ConfirmCancelAdjustmentMessageMagnetCalibration,
            okCallback = {
                launch {
                    val result = endMagnetCalibration()
                    when (result) {
                        PowerMeterDataLinks.CalibrationResult.INVALID -> showUnexpectedErrorDialog()
                        else -> view.goBackToPowerMeterTopScreen()
                    }
                }

            },
            null
        )
    }

    /**
     * In mock mode it returns SUCCESS without talking to the device. Otherwise a FAILED result
     * also sends a stop command but is still returned, so callers navigate normally. Only INVALID
     * leads to the error dialog.
     */
    suspend fun endMagnetCalibration(): PowerMeterDataLinks.CalibrationResult {
        return if (bleManager.isMock) {
            PowerMeterDataLinks.CalibrationResult.SUCCESS
        } else {
            val result = powerMeterDataLinks.endMagnetCalibration()
            if (result == PowerMeterDataLinks.CalibrationResult.FAILED) {
                powerMeterDataLinks.sendStopCmd()
            }
            result
        }
    }

    // Next Button 06
    fun onNextButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Next Button(06)")

        // Moves on without calling endMagnetCalibration, so calibration stays active for the
        // shooting screen.
        view?.goToPowerMeterMagnetCalibrationShootingScreen()
    }

}
