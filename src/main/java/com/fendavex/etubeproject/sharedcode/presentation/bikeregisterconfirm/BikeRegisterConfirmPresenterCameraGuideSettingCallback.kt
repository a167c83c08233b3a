package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches onCameraGuideSetting on it.
 */
class BikeRegisterConfirmPresenterCameraGuideSettingCallback(val presenter: BikeRegisterConfirmPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.onCameraGuideSetting(presenter)
    }
}
