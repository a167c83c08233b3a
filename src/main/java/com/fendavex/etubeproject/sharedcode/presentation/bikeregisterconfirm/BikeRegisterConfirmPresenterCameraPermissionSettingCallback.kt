package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches onCameraPermissionSetting on it.
 */
class BikeRegisterConfirmPresenterCameraPermissionSettingCallback(val presenter: BikeRegisterConfirmPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.onCameraPermissionSetting(presenter)
    }
}
