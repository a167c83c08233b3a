/*
 * Tells whether a shared characteristic and a platform characteristic have the same UUID, by
 * comparing string forms.
 */
package com.lantatix.bluetooth.gattcoroutines

import android.bluetooth.BluetoothGattCharacteristic

import com.fendavex.etubeproject.sharedcode.utils.CommonCharacteristic
import com.fendavex.etubeproject.sharedcode.utils.CommonUuid

internal infix fun CommonCharacteristic.isNotificationCharacteristic(bluetoothGattCharacteristic: BluetoothGattCharacteristic): Boolean {
    // The platform UUID is wrapped in CommonUuid so both sides are compared through the same
    // uuidString conversion.
    return this.uuid.uuidString == CommonUuid(bluetoothGattCharacteristic.uuid.toString()).uuidString
}
