/*
 * Reads the calibration entry at index 3 for the unit's slot through a new PowerMeterDataLinks and
 * returns its first element as a Long, or null when there is no entry.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class MakeCalibTempLLambda : suspend (UnitProtocol) -> Long? {
    override suspend fun invoke(protocol: UnitProtocol): Long? {
        val calibrationValue =
            PowerMeterDataLinks().getCalibrationValue(
                protocol.slotNo,
                3
            ) ?: return null
        return calibrationValue[0].toLong()
    }
}
