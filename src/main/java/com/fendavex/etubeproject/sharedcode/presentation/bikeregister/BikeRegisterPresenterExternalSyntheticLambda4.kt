/*
 * Holds no state; calling it returns the result of the presenter's static
 * `lambda$showBikeNicknameUnableToInputDialog$0`.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

class BikeRegisterPresenterExternalSyntheticLambda4 : () -> Any? {

    override fun invoke(): Any? {
        return BikeRegisterPresenter.`lambda$showBikeNicknameUnableToInputDialog$0`()
    }
}
