package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

/**
 * Captures presenter and type at creation; invoke passes both to lambda5.
 */
class DcasWUnitPairingPresenterExternalSyntheticLambda5(
    @JvmField val presenter: DcasWUnitPairingPresenter,
    @JvmField val type: DcasWUnitPairingUnitType
) : Function0<Any?> {
    override fun invoke(): Any? {
        return DcasWUnitPairingPresenter.lambda5(presenter, type)
    }
}
