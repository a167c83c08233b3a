package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

/**
 * Captures only the presenter; invoke passes it to lambda19 unchanged.
 */
class DcasWUnitPairingPresenterExternalSyntheticLambda19(
    @JvmField val presenter: DcasWUnitPairingPresenter
) : Function0<Any?> {
    override fun invoke(): Any? {
        return DcasWUnitPairingPresenter.lambda19(presenter)
    }
}
