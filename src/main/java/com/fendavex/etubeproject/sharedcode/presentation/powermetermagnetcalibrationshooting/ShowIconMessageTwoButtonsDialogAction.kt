/*
 * Ends magnet calibration, then returns to the power meter top screen unless the result is
 * INVALID.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationshooting

import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog

internal suspend fun PowerMeterMagnetCalibrationShootingPresenter.showIconMessageTwoButtonsDialogAction() {
    when (endMagnetCalibration()) {
        // An INVALID result closes the progress dialog first and then shows the unexpected-error
        // dialog.
        PowerMeterDataLinks.CalibrationResult.INVALID -> {
            view?.dismissProgressDialog()
            showUnexpectedErrorDialog()
        }
        else -> view?.goBackToPowerMeterTopScreen()
    }
}
