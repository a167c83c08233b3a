package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches onServerOver50Register with it.
 */
class BikeRegisterConfirmPresenterServerOver50RegisterCallback(
    val presenter: BikeRegisterConfirmPresenter
) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenterRegistrationBikeIfNeeded2.onServerOver50Register(presenter)
    }
}
