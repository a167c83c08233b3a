package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

/**
 * Holds no state, so every instance returns the same lambda13 result.
 */
class DcasWUnitPairingPresenterExternalSyntheticLambda13 : Function0<Any?> {
    override fun invoke(): Any? {
        return DcasWUnitPairingPresenter.lambda13()
    }
}
