package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

/**
 * Zero-argument callback bound to one presenter; invoking it forwards to lambda0.
 */
class CustomizeRDShiftPresenterLambda0(
    val presenter: CustomizeRDShiftPresenter
) : () -> Any? {
    override fun invoke() = CustomizeRDShiftPresenter.lambda0(presenter)
}
