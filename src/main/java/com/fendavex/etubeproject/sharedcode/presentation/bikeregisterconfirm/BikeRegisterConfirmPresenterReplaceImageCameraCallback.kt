package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches onReplaceImageCamera on it.
 */
class BikeRegisterConfirmPresenterReplaceImageCameraCallback(val presenter: BikeRegisterConfirmPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.onReplaceImageCamera(presenter)
    }
}
