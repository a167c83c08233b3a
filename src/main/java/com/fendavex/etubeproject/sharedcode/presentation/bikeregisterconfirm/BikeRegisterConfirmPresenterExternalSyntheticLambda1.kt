package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches presenterLambda1 on it.
 */
class BikeRegisterConfirmPresenterExternalSyntheticLambda1(val presenter: BikeRegisterConfirmPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.presenterLambda1(presenter)
    }
}
