package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Protocol and flag are fixed at construction, so repeated invokes forward the same pair to
 * lambda12.
 */
class BleConnectingPresenterLambda12(val presenter: BleConnectingPresenter,
                                     val protocol: UnitProtocol,
                                     val z: Boolean) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.lambda12(presenter, protocol, z)
    }
}
