package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches onReplaceImageStorage on it.
 */
class BikeRegisterConfirmPresenterReplaceImageStorageCallback(val presenter: BikeRegisterConfirmPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.onReplaceImageStorage(presenter)
    }
}
