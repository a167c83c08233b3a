package com.fendavex.etubeproject.sharedcode.presentation.powermeterzerooffset

// Function wrapper that forwards to a presenter lambda body capturing the presenter.
class PresenterLambda3(
    private val presenter: PowerMeterZeroOffsetPresenter
): () -> Unit {
    /**
     * Same shape as PresenterLambda1, but forwards to lambda3 instead.
     */
    override fun invoke() {
        PowerMeterZeroOffsetPresenter.lambda3(presenter)
    }
}
