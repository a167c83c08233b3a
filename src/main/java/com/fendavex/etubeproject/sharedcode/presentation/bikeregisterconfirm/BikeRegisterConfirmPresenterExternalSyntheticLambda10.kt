package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches presenterLambda10 on it.
 */
class BikeRegisterConfirmPresenterExternalSyntheticLambda10(val presenter: BikeRegisterConfirmPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.presenterLambda10(presenter)
    }
}
