/*
 * Reports the device name held by the shared bleManager whichever unit is passed, and may be null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun makeDevicename(unit: UnitProtocol): String? {
    return bleManager.deviceName
}
