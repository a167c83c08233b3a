package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

/**
 * Holds the presenter so a no-argument callback can run onMagnetUncalibratedLater later.
 */
internal class MagnetUncalibratedLaterCallback(val presenter: SupportedForceVectorPowerMeterCustomizePresenter) :
    () -> kotlin.Unit {
    override operator fun invoke() {
        presenter.onMagnetUncalibratedLater()
    }
}
