/*
 * Reads the device name and passkey from bleManager on each access; a null passkey reads as empty.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleSettings

import com.fendavex.etubeproject.sharedcode.bleManager

class BleSettingsSavedData {
    companion object {
        val deviceName: String
            get() = bleManager.deviceNameWithoutNullCharacter
        val passKey: String
            get() = bleManager.passkey ?: ""
    }
}
