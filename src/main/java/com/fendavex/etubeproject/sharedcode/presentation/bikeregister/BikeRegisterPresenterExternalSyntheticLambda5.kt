/*
 * Captures one presenter, and each call with no arguments passes that presenter to
 * `lambda$updateDefaultInputData$10` and returns its result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

class BikeRegisterPresenterExternalSyntheticLambda5(
    val presenter: BikeRegisterPresenter
) : () -> Any? {

    override fun invoke(): Any? {
        return BikeRegisterPresenter.`lambda$updateDefaultInputData$10`(presenter)
    }
}
