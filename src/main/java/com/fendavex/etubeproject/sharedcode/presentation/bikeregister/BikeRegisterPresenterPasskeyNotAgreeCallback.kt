/*
 * Captures a presenter so that a no-argument call forwards it to
 * BikeRegisterPresenter.onPasskeyNotAgree and returns the result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

class BikeRegisterPresenterPasskeyNotAgreeCallback(
    val presenter: BikeRegisterPresenter
) : () -> Any? {

    override fun invoke(): Any? {
        return BikeRegisterPresenter.onPasskeyNotAgree(presenter)
    }
}
