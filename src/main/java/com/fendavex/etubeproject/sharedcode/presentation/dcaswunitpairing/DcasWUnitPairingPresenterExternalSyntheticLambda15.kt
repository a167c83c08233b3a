package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId

/**
 * Captures presenter, type, id and inputType together; invoke hands all four to lambda15 in that
 * order.
 */
class DcasWUnitPairingPresenterExternalSyntheticLambda15(
    @JvmField val presenter: DcasWUnitPairingPresenter,
    @JvmField val type: DcasWUnitPairingUnitType,
    @JvmField val id: DcasWId,
    @JvmField val inputType: SerialIdInputType
) : Function0<Any?> {
    override fun invoke(): Any? {
        return DcasWUnitPairingPresenter.lambda15(presenter, type, id, inputType)
    }
}
