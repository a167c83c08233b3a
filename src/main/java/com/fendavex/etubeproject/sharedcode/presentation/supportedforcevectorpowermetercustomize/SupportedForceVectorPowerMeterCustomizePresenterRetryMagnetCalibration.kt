/*
 * Suspending entry point that forwards a magnet calibration retry for one angle.
 */
package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

internal suspend fun SupportedForceVectorPowerMeterCustomizePresenter.retryMagnetCalibration(
    angle: Int
) {
    onRetryMagnetCalibration(angle)
}
