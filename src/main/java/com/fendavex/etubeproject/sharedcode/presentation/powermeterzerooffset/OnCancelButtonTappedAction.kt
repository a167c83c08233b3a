package com.fendavex.etubeproject.sharedcode.presentation.powermeterzerooffset

// Cancels a running voltage and charging check, then leaves the screen.
class OnCancelButtonTappedAction(
    private val presenter: PowerMeterZeroOffsetPresenter,
    private val view: PowerMeterZeroOffsetView
) {
    operator fun invoke() {
        val voltageAndChargingJob = presenter.voltageAndChargingCheckJob
        // The job is null when no check was started; goBack still runs.
        voltageAndChargingJob?.cancel()
        view.goBack()
    }
}
