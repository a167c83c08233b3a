package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

/**
 * Captures only the presenter; invoke passes it to lambda10 unchanged.
 */
class DcasWUnitPairingPresenterExternalSyntheticLambda10(
    @JvmField val presenter: DcasWUnitPairingPresenter
) : Function0<Any?> {
    override fun invoke(): Any? {
        return DcasWUnitPairingPresenter.lambda10(presenter)
    }
}
