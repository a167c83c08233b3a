package com.fendavex.etubeproject.sharedcode.presentation.powermeterzerooffset

// Runs the presenter's voltage and charging check.
class StartVoltageCheckCall(
    private val presenter: PowerMeterZeroOffsetPresenter
) {
    suspend operator fun invoke() {
        // The caller suspends until the presenter's check call returns.
        presenter.startVoltageAndChargingCheck()
    }
}
