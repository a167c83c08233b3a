package com.fendavex.etubeproject.sharedcode.presentation.powermeterzerooffset

// Function wrapper that forwards to a presenter lambda body capturing the presenter.
class ChargingAlertOkCallback(
    private val presenter: PowerMeterZeroOffsetPresenter
): () -> Unit {
    /**
     * Same shape as SuccessDialogOkCallback, but forwards to onChargingAlertOk instead.
     */
    override fun invoke() {
        PowerMeterZeroOffsetPresenter.onChargingAlertOk(presenter)
    }
}
