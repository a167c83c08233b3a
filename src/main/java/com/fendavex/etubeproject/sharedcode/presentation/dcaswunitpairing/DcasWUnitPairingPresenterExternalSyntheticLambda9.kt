package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

/**
 * Captures only the presenter; invoke passes it to lambda9 unchanged.
 */
class DcasWUnitPairingPresenterExternalSyntheticLambda9(
    @JvmField val presenter: DcasWUnitPairingPresenter
) : Function0<Any?> {
    override fun invoke(): Any? {
        return DcasWUnitPairingPresenter.lambda9(presenter)
    }
}
