/*
 * Handles the close button by ending magnet calibration and choosing the next step from its
 * result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationshooting

import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks

suspend fun PowerMeterMagnetCalibrationShootingPresenter.closeButtonTapped(
    view: PowerMeterMagnetCalibrationShootingView
) {
    when (endMagnetCalibration()) {
        // Only INVALID counts as failure; any other result returns to the power meter top screen.
        PowerMeterDataLinks.CalibrationResult.INVALID -> showUnexpectedErrorDialog()
        else -> view.goBackToPowerMeterTopScreen()
    }
}
