package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData

class InterruptedUpdateOkAction(
    @JvmField val bleConnectingManager: BleConnectingManager,
    @JvmField val firmwareUpdatingData: FirmwareUpdatingData
) : Function0<Any?> {

    /**
     * The data reference is fixed at construction and goes to onInterruptedUpdateOk on every call.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.onInterruptedUpdateOk(bleConnectingManager, firmwareUpdatingData)
    }
}
