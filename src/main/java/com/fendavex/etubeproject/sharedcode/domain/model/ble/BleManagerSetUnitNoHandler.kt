/*
 * A stateless function object that forwards a response to BleManager.setUnitNoOnReceive and
 * returns its result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

internal object BleManagerSetUnitNoHandler : (ByteArray) -> Boolean {
    override fun invoke(response: ByteArray): Boolean {
        return BleManager.setUnitNoOnReceive(response)
    }
}
