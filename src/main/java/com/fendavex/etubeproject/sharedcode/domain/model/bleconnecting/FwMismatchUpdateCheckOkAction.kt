package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class FwMismatchUpdateCheckOkAction(
    @JvmField val bleConnectingManager: BleConnectingManager,
    @JvmField val invalidFWFiles: List<*>,
    @JvmField val unitProtocol: UnitProtocol,
    @JvmField val isBrokenIC2: Boolean
) : Function0<Any?> {

    /**
     * List elements are unchecked here. The list, protocol and flag reach onFwMismatchUpdateCheckOk exactly as
     * captured.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.onFwMismatchUpdateCheckOk(bleConnectingManager, invalidFWFiles, unitProtocol, isBrokenIC2)
    }
}
