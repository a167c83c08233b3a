/*
 * Groups BLE constants as compile-time companion values: a read/write timeout, a default pass key,
 * a minimum RSSI and a channel capacity.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

class BleConstants {
    companion object {
        const val READ_WRITE_TIMEOUT: Long = 1000L

        const val DEFAULT_PASS_KEY = "000000"

        const val MIN_RSSI = -85

        const val ARRAY_CHANNEL_CAPACITY = 10000
    }
}
