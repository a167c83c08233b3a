package com.fendavex.etubeproject.sharedcode.presentation.powermeterzerooffset

// Function wrapper that forwards to a presenter lambda body capturing the presenter.
class SuccessDialogOkCallback(
    private val presenter: PowerMeterZeroOffsetPresenter
) : () -> Unit {
    /**
     * Each call runs the body against the presenter fixed at construction.
     */
    override fun invoke() {
        PowerMeterZeroOffsetPresenter.onSuccessDialogOk(presenter)
    }
}
