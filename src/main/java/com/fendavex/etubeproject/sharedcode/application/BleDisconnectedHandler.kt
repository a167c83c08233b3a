/*
 * Declares a suspending hook for BLE disconnection that returns a Boolean result.
 */
package com.fendavex.etubeproject.sharedcode.application

interface BleDisconnectedHandler {
    /**
     * BLE断開コールバック
     */
    suspend fun onBleDisconnected() : Boolean
}
