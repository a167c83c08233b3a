/*
 * Wraps a presenter and a bike skin as a no-argument function; calling it passes both to
 * BikeRegisterPresenter.onBrandInfoConfirm and returns that result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin

class BikeRegisterPresenterBrandInfoConfirmCallback(
    val presenter: BikeRegisterPresenter,
    val bikeSkin: BikeSkin
) : () -> Any? {

    override fun invoke(): Any? {
        return BikeRegisterPresenter.onBrandInfoConfirm(presenter, bikeSkin)
    }
}
