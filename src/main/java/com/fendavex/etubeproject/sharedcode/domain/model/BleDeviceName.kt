/*
 * Defines eight as the upper length limit for a BLE device name.
 */
package com.fendavex.etubeproject.sharedcode.domain.model

class BleDeviceName {
    companion object {
        val MAX_LENGTH: Int = 8
    }
}
