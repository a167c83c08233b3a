/*
 * Sends the stop command to the power meter, then navigates back to its top screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationshooting

internal suspend fun PowerMeterMagnetCalibrationShootingPresenter.stopMagnetCalibrationAndGoBack() {
    powerMeterDataLinks.sendStopCmd()
    view?.goBackToPowerMeterTopScreen()
}
