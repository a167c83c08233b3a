package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

/**
 * Holds the presenter so a no-argument callback can run onMagnetCalibrationFailedCancel later.
 */
internal class MagnetCalibrationCancelCallback(val presenter: SupportedForceVectorPowerMeterCustomizePresenter) :
    () -> kotlin.Unit {
    override operator fun invoke() {
        presenter.onMagnetCalibrationFailedCancel()
    }
}
