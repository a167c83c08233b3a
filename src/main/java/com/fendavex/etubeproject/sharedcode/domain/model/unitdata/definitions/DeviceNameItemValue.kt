/*
 * Gives the device name held by the shared bleManager.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

suspend fun deviceNameItemValue(unitProtocol: UnitProtocol): String? {
    // No slot number is read here, so every unit gets the same name.
    return bleManager.deviceName
}
