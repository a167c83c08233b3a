package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

/**
 * Captures presenter and type at creation; invoke passes both to lambda6.
 */
class DcasWUnitPairingPresenterExternalSyntheticLambda6(
    @JvmField val presenter: DcasWUnitPairingPresenter,
    @JvmField val type: DcasWUnitPairingUnitType
) : Function0<Any?> {
    override fun invoke(): Any? {
        return DcasWUnitPairingPresenter.lambda6(presenter, type)
    }
}
