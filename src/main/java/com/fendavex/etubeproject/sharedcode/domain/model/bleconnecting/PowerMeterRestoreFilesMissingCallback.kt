package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * Captures the manager so onPowerMeterRestoreFilesMissing later runs against this instance.
 */
class PowerMeterRestoreFilesMissingCallback(
    @JvmField val bleConnectingManager: BleConnectingManager
) : Function0<Any?> {

    /**
     * Each call forwards to onPowerMeterRestoreFilesMissing; the captured manager never changes.
     */
    override fun invoke(): Any? {
        return BleConnectingManager.onPowerMeterRestoreFilesMissing(bleConnectingManager)
    }
}
