package com.fendavex.etubeproject.sharedcode.presentation.powermeterzerooffset

// Function wrapper that forwards to a presenter lambda body capturing the presenter and the view.
class CancelAdjustmentOkCallback(
    private val presenter: PowerMeterZeroOffsetPresenter,
    private val view: PowerMeterZeroOffsetView
): () -> Unit {
    /**
     * Forwards the presenter and view given at construction, in that order.
     */
    override fun invoke() {
        PowerMeterZeroOffsetPresenter.onCancelAdjustmentOk(presenter, view)
    }
}
