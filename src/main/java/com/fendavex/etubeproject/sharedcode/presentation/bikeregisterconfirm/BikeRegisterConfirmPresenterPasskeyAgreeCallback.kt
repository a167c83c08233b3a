package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches onPasskeyAgree on it.
 */
class BikeRegisterConfirmPresenterPasskeyAgreeCallback(val presenter: BikeRegisterConfirmPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.onPasskeyAgree(presenter)
    }
}
