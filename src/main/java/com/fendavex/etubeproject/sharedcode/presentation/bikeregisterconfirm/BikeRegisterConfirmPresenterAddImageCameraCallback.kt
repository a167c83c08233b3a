package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches onAddImageCamera on it.
 */
class BikeRegisterConfirmPresenterAddImageCameraCallback(val presenter: BikeRegisterConfirmPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.onAddImageCamera(presenter)
    }
}
