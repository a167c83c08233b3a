package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

/**
 * Holds the presenter so a no-argument callback can run onMagnetUncalibratedYes later.
 */
internal class MagnetUncalibratedYesCallback(val presenter: SupportedForceVectorPowerMeterCustomizePresenter) :
    () -> kotlin.Unit {
    override operator fun invoke() {
        presenter.onMagnetUncalibratedYes()
    }
}
