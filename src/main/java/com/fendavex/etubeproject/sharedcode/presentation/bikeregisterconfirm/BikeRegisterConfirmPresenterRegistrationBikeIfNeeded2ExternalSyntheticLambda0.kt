package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches registrationLambda0 with it.
 */
class BikeRegisterConfirmPresenterRegistrationBikeIfNeeded2ExternalSyntheticLambda0(
    val presenter: BikeRegisterConfirmPresenter
) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenterRegistrationBikeIfNeeded2.registrationLambda0(presenter)
    }
}
