/*
 * Forwards the retry angle unchanged to the presenter's onRetryMagnetCalibration handler.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationshooting

internal suspend fun PowerMeterMagnetCalibrationShootingPresenter.retryMagnetCalibration(angle: Int) {
    onRetryMagnetCalibration(angle)
}
