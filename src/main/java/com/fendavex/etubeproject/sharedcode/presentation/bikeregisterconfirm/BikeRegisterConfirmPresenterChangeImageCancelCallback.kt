/*
 * Wraps the presenter's change-image cancel handler as a no-argument function and returns its
 * result unchanged.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

class BikeRegisterConfirmPresenterChangeImageCancelCallback : () -> Any? {
    override fun invoke(): Any? {
        return BikeRegisterConfirmPresenter.onChangeImageCancel()
    }
}
