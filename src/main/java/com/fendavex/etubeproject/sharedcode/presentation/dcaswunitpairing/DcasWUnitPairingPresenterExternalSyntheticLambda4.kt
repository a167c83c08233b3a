package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId

/**
 * Captures presenter, type and id together; invoke hands all three to lambda4.
 */
class DcasWUnitPairingPresenterExternalSyntheticLambda4(
    @JvmField val presenter: DcasWUnitPairingPresenter,
    @JvmField val type: DcasWUnitPairingUnitType,
    @JvmField val id: DcasWId
) : Function0<Any?> {
    override fun invoke(): Any? {
        return DcasWUnitPairingPresenter.lambda4(presenter, type, id)
    }
}
