/*
 * Runs a freehub calibration from a screen. A start tap launches a coroutine on the main-loop
 * dispatcher that shows progress, calibrates the master unit's slot through the data link, then
 * shows a success or failure alert. The view is held weakly, so each call goes through a nullable
 * getter and is skipped once the view is gone. One flag blocks overlapping runs: it is set on
 * start and cleared only by the alert's buttons.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationbeforestart

import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.FHUnitDataLink
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class FreehubCalibrationPresenter(view: FreehubCalibrationView) :
    CoroutinePresenter(mainLoopDispatcher, view) {
    private val weakView: WeakReference<FreehubCalibrationView?> = WeakReference(view)
    val view get() = weakView.get()

    /**
     * Stays true from the start tap until the user taps a button on the result alert. It is
     * internal, so other code in the module can read or reset it.
     */
    internal var isFreehubCalibrationRunning = false

    fun onBackButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Back Button"
        )
        view?.goBack()
    }

    override fun onCreate() {
        super.onCreate()
        view?.setScreenTitle(localization.freehubCalibrationText)
        view?.setBackgroundImage(BackgroundImageType.MAINTENANCE)
    }

    fun onStartButtonTapped() {
        // Taps are ignored while a run or its alert is still pending.
        if (isFreehubCalibrationRunning) {
            return
        }
        isFreehubCalibrationRunning = true
        launch {
            Log.generateStartupLog("FreehubCalibration")
            view?.showProgressDialog()
            // The connected master unit must be an FHUnit, or this cast throws inside the
            // coroutine.
            val slotNo = (unitManager.connectedUnits.masterUnit as FHUnit).slotNo
            val result = FHUnitDataLink.startFreeCalibration(slotNo)
            view?.dismissProgressDialog()
            // Any result other than SUCCESS takes the failure branch.
            if (result == FHUnitDataLink.FreehubCalibrationResult.SUCCESS) {
                view?.showAlertDialog(
                    AlertDialogData(
                        message = localization.freehubSuccessDialogMessage,
                        positiveText = localization.commonOK,
                        positiveCallback = {
                            view?.goBack()
                            isFreehubCalibrationRunning = false
                        })
                )
            } else {
                // The failure alert offers the user manual in a web view as well as OK. Either
                // button clears the flag, so the user can retry the calibration.
                view?.showAlertDialog(
                    AlertDialogData(
                        message = localization.freehubFailedDialogMessage,
                        negativeText = localization.m12UserManuel,
                        negativeCallback = {
                            view?.goToWebViewScreen("https://manual.example/um/3K50A/3K50A_free_hub_calibration_compatible")
                            isFreehubCalibrationRunning = false
                        },
                        positiveText = localization.commonOK,
                        positiveCallback = {
                            isFreehubCalibrationRunning = false
                        }
                    )
                )
            }
        }
    }
}
