// Stand-in for the project's fork of the BleGattCoroutines library (not served): characteristic
// lookup helper.
package com.lantatix.bluetooth.gattcoroutines.extensions

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.lantatix.bluetooth.gattcoroutines.GattConnection
import java.util.UUID

/**
 * The characteristic of service with characteristicUUID, or null.
 */
fun GattConnection.get(service: BluetoothGattService, characteristicUUID: UUID): BluetoothGattCharacteristic? =
    service.getCharacteristic(characteristicUUID)
