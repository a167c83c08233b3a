/*
 * Lets the over-50 cancel handling run as a plain no-argument function that returns the handler's
 * result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

class BikeRegisterConfirmPresenterOver50CancelCallback : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.onOver50Cancel()
    }
}
