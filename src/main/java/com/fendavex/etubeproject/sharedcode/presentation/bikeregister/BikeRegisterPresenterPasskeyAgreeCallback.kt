/*
 * Captures a presenter so that a no-argument call forwards it to
 * BikeRegisterPresenter.onPasskeyAgree and returns the result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

class BikeRegisterPresenterPasskeyAgreeCallback(
    val presenter: BikeRegisterPresenter
) : () -> Any? {

    override fun invoke(): Any? {
        return BikeRegisterPresenter.onPasskeyAgree(presenter)
    }
}
