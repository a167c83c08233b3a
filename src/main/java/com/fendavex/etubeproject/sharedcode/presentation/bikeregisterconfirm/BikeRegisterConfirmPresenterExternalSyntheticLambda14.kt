package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

/**
 * Keeps the presenter so a later call to invoke reaches presenterLambda14 on it.
 */
class BikeRegisterConfirmPresenterExternalSyntheticLambda14(val presenter: BikeRegisterConfirmPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.presenterLambda14(presenter)
    }
}
