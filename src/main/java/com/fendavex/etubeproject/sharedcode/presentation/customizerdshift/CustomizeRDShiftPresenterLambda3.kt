package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

/**
 * Zero-argument callback bound to one presenter; invoking it forwards to lambda3.
 */
class CustomizeRDShiftPresenterLambda3(
    val presenter: CustomizeRDShiftPresenter
) : () -> Any? {
    override fun invoke() = CustomizeRDShiftPresenter.lambda3(presenter)
}
