/*
 * Holds a manager so each response can be passed with it to
 * BleManager.setBleDcasFirmwareRevisionOnReceive, whose result is returned.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

internal class BleManagerSetDcasFirmwareRevisionHandler(private val manager: BleManager) : (ByteArray) ->Boolean {
    override fun invoke(commandResp: ByteArray) : Boolean {
        return BleManager.setBleDcasFirmwareRevisionOnReceive(manager, commandResp)
    }
}
