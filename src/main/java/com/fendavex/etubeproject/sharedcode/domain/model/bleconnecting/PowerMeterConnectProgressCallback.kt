package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onPowerMeterConnectProgressComplete later runs against this instance.
 */
class PowerMeterConnectProgressCallback(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    /**
     * Each call forwards to onPowerMeterConnectProgressComplete; the captured manager never changes.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.onPowerMeterConnectProgressComplete(bleConnectingManager)
    }
}
