package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Protocol and flag are fixed at construction, so repeated invokes forward the same pair to
 * onFwMismatchPowerMeterOk.
 */
class BleConnectingPresenterFwMismatchPowerMeterOkCallback(val presenter: BleConnectingPresenter,
                                     val protocol: UnitProtocol,
                                     val isBrokenIC2: Boolean) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onFwMismatchPowerMeterOk(presenter, protocol, isBrokenIC2)
    }
}
