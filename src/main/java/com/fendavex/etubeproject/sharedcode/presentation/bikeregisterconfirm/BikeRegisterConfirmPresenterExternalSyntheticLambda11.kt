package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches presenterLambda11 on it.
 */
class BikeRegisterConfirmPresenterExternalSyntheticLambda11(val presenter: BikeRegisterConfirmPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.presenterLambda11(presenter)
    }
}
