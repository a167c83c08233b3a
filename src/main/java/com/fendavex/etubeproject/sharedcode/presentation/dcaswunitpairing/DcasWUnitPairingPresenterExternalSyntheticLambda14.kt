package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

/**
 * Captures only the presenter; invoke passes it to lambda14 unchanged.
 */
class DcasWUnitPairingPresenterExternalSyntheticLambda14(
    @JvmField val presenter: DcasWUnitPairingPresenter
) : Function0<Any?> {
    override fun invoke(): Any? {
        return DcasWUnitPairingPresenter.lambda14(presenter)
    }
}
