package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches onPasskeyNotAgree on it.
 */
class BikeRegisterConfirmPresenterPasskeyNotAgreeCallback(val presenter: BikeRegisterConfirmPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.onPasskeyNotAgree(presenter)
    }
}
