/*
 * Wraps a presenter and an angle as a no-argument function, so invoking it later retries magnet
 * calibration at that angle.
 */
package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

internal class MagnetCalibrationRetryCallback(
    val presenter: SupportedForceVectorPowerMeterCustomizePresenter,
    val angle: Int,
) :
    () -> kotlin.Unit {
    override operator fun invoke() {
        presenter.onMagnetCalibrationFailedRetry(angle = angle)
    }
}
