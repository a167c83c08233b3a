package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

/**
 * Holds the presenter so a no-argument callback can run lambda0 later.
 */
internal class Lambda0(val presenter: SupportedForceVectorPowerMeterCustomizePresenter) :
    () -> kotlin.Unit {
    override operator fun invoke() {
        presenter.lambda0()
    }
}
