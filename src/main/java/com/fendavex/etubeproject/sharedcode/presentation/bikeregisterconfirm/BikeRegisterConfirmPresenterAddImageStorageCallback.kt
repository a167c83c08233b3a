package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches onAddImageStorage on it.
 */
class BikeRegisterConfirmPresenterAddImageStorageCallback(val presenter: BikeRegisterConfirmPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.onAddImageStorage(presenter)
    }
}
