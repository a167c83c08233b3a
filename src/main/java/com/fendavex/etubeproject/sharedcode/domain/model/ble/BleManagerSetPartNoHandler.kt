/*
 * A stateless function object that forwards a response to BleManager.setPartNoOnReceive and
 * returns its result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

internal object BleManagerSetPartNoHandler : (ByteArray) -> Boolean {
    override fun invoke(response: ByteArray): Boolean {
        return BleManager.setPartNoOnReceive(response)
    }
}
