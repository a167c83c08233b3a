package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.domain.model.PowerMeterWirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository

class SupportedForceVectorPowerMeterCustomizePresenter : CoroutinePresenter<SupportedForceVectorPowerMeterCustomizeView>() {
  private lateinit var settings: Settings

  /*
    Confirm uncalibrated status.
    Shows only when the connected power meter is in Force Vector mode and its magnet is not calibrated.
    Once shown, the dialog is not shown again until the repository flag is set again.
  */
  private suspend fun showMagnetUncalibratedDialogIfNeeded() {
    // Every early exit still passes on to the accuracy improvement dialog, so skipping this dialog
    // never skips that one.
    if (repository.needsShowMagnetUncalibratedDialog.not()) return showAccuracyImprovementDialogIfNeeded()

    val isMagnetCalibrated = isMagnetCalibrated()
    if (isMagnetCalibrated) return showAccuracyImprovementDialogIfNeeded()

    val powerMeterWirelessMode: PowerMeterWirelessMode? = settings.powerMeterWirelessMode

    // Only shows if is vectorMode
    if (powerMeterWirelessMode == null || powerMeterWirelessMode.isVectorMode.not()) return showAccuracyImprovementDialogIfNeeded()

    // The accuracy dialog follows only after "Later"; choosing "Yes" goes to magnet calibration
    // and skips it.
    val data = AlertDialogData(
        message = localization.usingForceVectorMessage,
        positiveButtonText = localization.m2Later,
        positiveButtonClickedListener = { showAccuracyImprovementDialogIfNeeded() },
        negativeButtonText = localization.commonYes,
        negativeButtonClickedListener = { getView()?.goToMagnetCalibrationBeforeStartScreen() }
    )

    getView()?.showAlertDialog(data)

    // Cleared right after the dialog is requested, before any button is pressed, so it cannot show
    // twice.
    repository.needsShowMagnetUncalibratedDialog = false
  }

  /**
   * Cancels any BLE connection in progress and shows the unexpected error dialog,
   * which leads back to the home screen.
   */
  private suspend fun showUnexpectedErrorDialog() {
    // Cancelled before the dialog appears, so no connection attempt is still running when the user
    // leaves the screen.
    BleConnectingCanceler().execute()

    getView()?.showDialogG(
        message = localization.dialog77UnexpectedErrorMessage,
        buttonText = localization.commonOK,
        onClicked = { getView()?.goToHomeScreen() }
    )
  }
}
