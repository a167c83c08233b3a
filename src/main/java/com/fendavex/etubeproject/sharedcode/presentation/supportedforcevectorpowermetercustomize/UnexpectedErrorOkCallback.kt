package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

/**
 * Holds the presenter so a no-argument callback can run onUnexpectedErrorOk later.
 */
internal class UnexpectedErrorOkCallback(val presenter: SupportedForceVectorPowerMeterCustomizePresenter) :
    () -> kotlin.Unit {
    override operator fun invoke() {
        presenter.onUnexpectedErrorOk()
    }
}
