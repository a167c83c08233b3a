package com.fendavex.etubeproject.sharedcode.domain.model.ble

/**
 * Stateless singleton that returns whatever isRestoredPowerMeterIC1OnReceive decides for the
 * response bytes.
 */
internal object BleManagerIsRestoredPowerMeterIc1Handler : (ByteArray) ->Boolean {
    override fun invoke(p1: ByteArray): Boolean {
        return BleManager.isRestoredPowerMeterIC1OnReceive(p1)
    }
}
