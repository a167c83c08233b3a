/*
 * Turns an Android bond-state int into the name of the matching BluetoothDevice constant for text
 * output. Any value other than the three known states gives one fixed fallback string.
 */
package com.fendavex.etubeproject.domain.ble

import android.bluetooth.BluetoothDevice

class BondState(val state: Int) {
    override fun toString(): String {
        return when (state) {
            BluetoothDevice.BOND_NONE -> {
                "BOND_NONE"
            }
            BluetoothDevice.BOND_BONDING -> {
                "BOND_BONDING"
            }
            BluetoothDevice.BOND_BONDED -> {
                "BOND_BONDED"
            }
            else -> {
                "エラー"
            }
        }
    }
}
