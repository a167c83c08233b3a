/*
 * Holds a presenter and a bike, then passes both to goToRegisteredBikeTopScreen when invoked.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike

class BikeRegisterConfirmPresenterRegisteredBikeTopCallback(
    val presenter: BikeRegisterConfirmPresenter,
    val bike: MyBike
) : () -> Any? {
    override fun invoke(): Any? {
        // Both values are fixed at construction, so a later change of selection does not reach
        // this call.
        return BikeRegisterConfirmPresenter.goToRegisteredBikeTopScreen(presenter, bike)
    }
}
