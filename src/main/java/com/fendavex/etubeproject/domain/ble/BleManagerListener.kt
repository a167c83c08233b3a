/*
 * Callback contract for BLE characteristic updates, reporting ordinary GATT values and DFU values
 * through separate methods, each with its source device.
 */
package com.fendavex.etubeproject.domain.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic

interface BleManagerListener {
    fun onUpdateCharacteristicValue(
        device: BluetoothDevice,
        characteristic: BluetoothGattCharacteristic
    )

    fun onUpdateDfuCharacteristicValue(
        device: BluetoothDevice,
        characteristic: BluetoothGattCharacteristic
    )
}
