package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches onChangeImageConfirmed on it.
 */
class BikeRegisterConfirmPresenterChangeImageConfirmCallback(val presenter: BikeRegisterConfirmPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.onChangeImageConfirmed(presenter)
    }
}
