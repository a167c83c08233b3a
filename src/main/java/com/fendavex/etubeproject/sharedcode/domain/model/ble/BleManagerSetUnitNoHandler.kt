package com.fendavex.etubeproject.sharedcode.domain.model.ble

/**
 * Stateless response callback that calls BleManager.setUnitNoOnReceive with the raw response
 * bytes.
 */
internal object BleManagerSetUnitNoHandler : (ByteArray) -> Boolean {
    override fun invoke(p1: ByteArray): Boolean {
        return BleManager.setUnitNoOnReceive(p1)
    }
}
