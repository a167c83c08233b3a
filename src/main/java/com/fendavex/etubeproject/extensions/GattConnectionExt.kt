/*
 * Finds GATT characteristics by BleCharacteristicType: first the service by the type's service
 * UUID, then the characteristic by its own UUID. The indexing operator throws when either is
 * missing, getOrNull returns null instead, and read builds on the operator, so service discovery
 * must already have run.
 */
package com.fendavex.etubeproject.extensions

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.lantatix.bluetooth.gattcoroutines.GattConnection
import com.lantatix.bluetooth.gattcoroutines.extensions.get
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCharacteristicType

operator fun GattConnection.get(characteristicType: BleCharacteristicType): BluetoothGattCharacteristic {
    val service = getService(characteristicType.serviceType.uuid)
        ?: throw IllegalStateException("service not found. Make sure the service discovery has been performed!")

    // The named arguments select the imported library get extension, not this operator.
    return get(
        service = service,
        characteristicUUID = characteristicType.uuid
    ) ?: throw IllegalStateException("CharacteristicType with UUID ${characteristicType.uuid} not found. Make sure the service discovery has been performed!")
}

fun GattConnection.getOrNull(characteristicType: BleCharacteristicType): BluetoothGattCharacteristic? {
    val service = getService(characteristicType.serviceType.uuid) ?: return null

    return get(
        service = service, characteristicUUID = characteristicType.uuid
    )
}

/**
 * Throws IllegalStateException before any read if the characteristic is absent.
 */
suspend fun GattConnection.read(characteristicType: BleCharacteristicType) {
    this.readCharacteristic(this[characteristicType])
}
