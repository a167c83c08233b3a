/*
 * Applies a requested BLE unit name and passkey, calling bleManager only for each value that
 * differs from the currently saved one.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleSettings

import com.fendavex.etubeproject.sharedcode.bleManager

class BleSettingsTask(
    private val bleUnitName: String,
    private val passKey: String
) {
    suspend fun execute() {
        if (bleUnitName != BleSettingsSavedData.deviceName) {
            bleManager.updateDeviceName(bleUnitName)
        }

        if (passKey != BleSettingsSavedData.passKey) {
            bleManager.updatePasskey(passKey)
        }
    }
}
