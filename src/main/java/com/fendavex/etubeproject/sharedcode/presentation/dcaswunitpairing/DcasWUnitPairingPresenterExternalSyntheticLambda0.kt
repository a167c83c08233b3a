package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

/**
 * Holds no state, so every instance returns the same lambda0 result.
 */
class DcasWUnitPairingPresenterExternalSyntheticLambda0 : Function0<Any?> {
    override fun invoke(): Any? {
        return DcasWUnitPairingPresenter.lambda0()
    }
}
