package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin

/**
 * Captures presenter and skin at creation; invoke passes both to lambda17.
 */
class DcasWUnitPairingPresenterExternalSyntheticLambda17(
    @JvmField val presenter: DcasWUnitPairingPresenter,
    @JvmField val skin: BikeSkin
) : Function0<Any?> {
    override fun invoke(): Any? {
        return DcasWUnitPairingPresenter.lambda17(presenter, skin)
    }
}
