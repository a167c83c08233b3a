package com.fendavex.etubeproject.sharedcode.domain.model.ble

/**
 * Stateless response callback that calls BleManager.setPartNoOnReceive with the raw response
 * bytes.
 */
internal object BleManagerSetPartNoHandler : (ByteArray) -> Boolean {
    override fun invoke(p1: ByteArray): Boolean {
        return BleManager.setPartNoOnReceive(p1)
    }
}
