/*
 * A stateless one-argument function: each call hands its UnitProtocol to
 * `lambda$requestSprinterSwitchStateFailure$11` and returns whatever that produces.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class BikeRegisterPresenterExternalSyntheticLambda6 : (UnitProtocol) -> Any? {

    override fun invoke(unit: UnitProtocol): Any? {
        return BikeRegisterPresenter.`lambda$requestSprinterSwitchStateFailure$11`(unit)
    }
}
