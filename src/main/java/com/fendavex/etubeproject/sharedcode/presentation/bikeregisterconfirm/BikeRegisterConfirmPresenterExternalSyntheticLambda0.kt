package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches presenterLambda0 on it.
 */
class BikeRegisterConfirmPresenterExternalSyntheticLambda0(val presenter: BikeRegisterConfirmPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.presenterLambda0(presenter)
    }
}
