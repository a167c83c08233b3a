package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class DeviceNameItemLambda {
    suspend operator fun invoke(unit: UnitProtocol): String {
        // The name comes from the shared bleManager, so unit is never read.
        return bleManager.deviceName
    }
}
