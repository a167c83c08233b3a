/*
 * A plain three-state BLE link status whose ordinals follow the declaration order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

enum class BleConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
}
