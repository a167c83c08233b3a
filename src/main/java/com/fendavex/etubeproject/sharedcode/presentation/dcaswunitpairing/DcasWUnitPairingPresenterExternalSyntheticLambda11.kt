package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

/**
 * Captures presenter and type at creation; invoke passes both to lambda11.
 */
class DcasWUnitPairingPresenterExternalSyntheticLambda11(
    @JvmField val presenter: DcasWUnitPairingPresenter,
    @JvmField val type: DcasWUnitPairingUnitType
) : Function0<Any?> {
    override fun invoke(): Any? {
        return DcasWUnitPairingPresenter.lambda11(presenter, type)
    }
}
