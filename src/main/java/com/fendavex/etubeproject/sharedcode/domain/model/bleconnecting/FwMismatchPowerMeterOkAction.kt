package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class FwMismatchPowerMeterOkAction(
    @JvmField val unitProtocol: UnitProtocol,
    @JvmField val bleConnectingManager: BleConnectingManager,
    @JvmField val isBrokenIC2: Boolean
) : Function0<Any?> {

    /**
     * The protocol comes before the manager here, in onFwMismatchPowerMeterOk's argument order. Keep the two in
     * step.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.onFwMismatchPowerMeterOk(unitProtocol, bleConnectingManager, isBrokenIC2)
    }
}
