package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches onDeleteImageConfirmed on it.
 */
class BikeRegisterConfirmPresenterDeleteImageConfirmCallback(val presenter: BikeRegisterConfirmPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.onDeleteImageConfirmed(presenter)
    }
}
