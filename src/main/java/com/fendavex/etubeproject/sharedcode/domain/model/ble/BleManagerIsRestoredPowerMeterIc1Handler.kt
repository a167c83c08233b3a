/*
 * A stateless function object that forwards a response to
 * BleManager.isRestoredPowerMeterIC1OnReceive and returns its result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

internal object BleManagerIsRestoredPowerMeterIc1Handler : (ByteArray) ->Boolean {
    override fun invoke(response: ByteArray): Boolean {
        return BleManager.isRestoredPowerMeterIC1OnReceive(response)
    }
}
