package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onOutdatedFirmwareFileOk later runs against this instance.
 */
class OutdatedFirmwareFileOkAction(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    /**
     * Each call forwards to onOutdatedFirmwareFileOk; the captured manager never changes.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.onOutdatedFirmwareFileOk(bleConnectingManager)
    }
}
