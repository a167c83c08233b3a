/*
 * Ends magnet calibration and, unless the result is INVALID, moves an attached view on to the zero
 * offset setting screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationshooting

import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog

suspend fun PowerMeterMagnetCalibrationShootingPresenter.showIconMessageTwoButtonsDialog() {
    when (endMagnetCalibration()) {
        PowerMeterDataLinks.CalibrationResult.INVALID -> {
            view?.run {
                // Clears the progress dialog before the error dialog appears; skipped when no view
                // is attached.
                dismissProgressDialog()
            }
            // The error dialog is shown even when no view is attached
            showUnexpectedErrorDialog()
        }
        else -> view?.goToZeroOffsetSettingScreen()
    }
}
