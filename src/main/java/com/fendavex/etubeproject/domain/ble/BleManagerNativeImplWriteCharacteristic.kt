/*
 * Suspends until the coroutine-based GATT connection finishes writing the given characteristic,
 * then returns the characteristic object that the connection hands back.
 */
package com.fendavex.etubeproject.domain.ble

import android.bluetooth.BluetoothGattCharacteristic

import com.lantatix.bluetooth.gattcoroutines.GattConnection

internal suspend fun writeCharacteristic(
    gattConnection: GattConnection,
    bluetoothGattCharacteristic: BluetoothGattCharacteristic
): BluetoothGattCharacteristic {
    return gattConnection.writeCharacteristic(bluetoothGattCharacteristic)
}
