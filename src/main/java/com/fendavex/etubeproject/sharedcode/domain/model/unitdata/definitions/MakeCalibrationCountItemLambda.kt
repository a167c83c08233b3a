/*
 * Gives power meter units a count as a Long, read from stored use-history data for the slot with
 * arguments 2, 4 and true, and returns null for units that are not nRF-only or have no history.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class MakeCalibrationCountItemLambda : suspend (UnitProtocol) -> Long? {
    override suspend fun invoke(protocol: UnitProtocol): Long? {
        // The unchecked cast throws if the unit is not a PowerMeterUnit, so callers must pass one.
        val powerMeterUnit = protocol as PowerMeterUnit

        // Only nRF-only units have this data
        if (!powerMeterUnit.isNrfOnlyUnit) return null

        val result =
            EtubeDataLinksMemoryData.getUseHistoryData(
                protocol.slotNo,
                2,
                4,
                true
            ) ?: return null

        return result.toLong()
    }

}
