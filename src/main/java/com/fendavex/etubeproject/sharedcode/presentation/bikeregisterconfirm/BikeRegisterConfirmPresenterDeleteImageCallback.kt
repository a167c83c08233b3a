package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches onDeleteImageSelected on it.
 */
class BikeRegisterConfirmPresenterDeleteImageCallback(val presenter: BikeRegisterConfirmPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.onDeleteImageSelected(presenter)
    }
}
