package com.fendavex.etubeproject.sharedcode.presentation.powermeterzerooffset

// Function wrapper that forwards to a lambda body held by the presenter.
class PresenterLambda0: () -> Unit {
    /**
     * Captures nothing, so every instance runs the same presenter body.
     */
    override fun invoke() {
        PowerMeterZeroOffsetPresenter.lambda0()
    }
}
