package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize.item.SupportedForceVectorPowerMeterCustomizeItem
import kotlinx.coroutines.delay

class SupportedForceVectorPowerMeterCustomizePresenter : CoroutinePresenter() {

    /**
     * Runs the magnet calibration again for the given angle: begin, register and end,
     * showing the new angle on success and an error screen or dialog on failure.
     */
    suspend fun onRetryMagnetCalibration(angle: Int) {
        getView()?.showProgressDialog()
        var trialResult : PowerMeterDataLinks.CalibrationResult = beginMagnetCalibration()
        // The same 3000 ms pause follows each successful begin and register step.
        val waitingMillis = 3000L
        when (trialResult) {
            PowerMeterDataLinks.CalibrationResult.SUCCESS -> delay(waitingMillis)
            // INVALID means an unexpected error; every other non-success result leads to the
            // calibration-failed screen.
            PowerMeterDataLinks.CalibrationResult.INVALID -> {
                getView()?.dismissProgressDialog()
                showUnexpectedErrorDialog()
                return
            }
            else -> {
                // A failed begin returns without calling end.
                getView()?.dismissProgressDialog()
                goToCommonErrorScreen(localization.m0MagnetCalibrationFailedMessage)
                return
            }
        }
        trialResult = registerMagnetCalibration(angle)
        when (trialResult) {
            PowerMeterDataLinks.CalibrationResult.SUCCESS -> delay(waitingMillis)
            PowerMeterDataLinks.CalibrationResult.INVALID -> {
                getView()?.dismissProgressDialog()
                showUnexpectedErrorDialog()
                return
            }
            else -> {
                getView()?.dismissProgressDialog()
                // Begin already succeeded here, so calibration is still ended after a failed
                // register; INVALID from either call shows the unexpected-error dialog, any other
                // result the failure screen.
                trialResult = endMagnetCalibration()
                if (trialResult == PowerMeterDataLinks.CalibrationResult.INVALID) {
                    showUnexpectedErrorDialog()
                } else {
                    goToCommonErrorScreen(localization.m0MagnetCalibrationFailedMessage)
                }
                return
            }
        }
        val item = findItem(SupportedForceVectorPowerMeterCustomizeItem.Type.MAGNET_ANGLE) ?: return
        item.setValueText(localization.m11AngleValue.localize(angle))
        getView()?.dismissProgressDialog()
        getView()?.updateItem(item)
        // Ending happens only after the new angle is shown, and only an INVALID result from it is
        // reported; other failures are ignored.
        trialResult = endMagnetCalibration()
        if (trialResult == PowerMeterDataLinks.CalibrationResult.INVALID) {
            showUnexpectedErrorDialog()
        }
    }

}
