/*
 * Reads a counter from the slot's use-history data for units flagged isNrfOnlyUnit; any other
 * power-meter unit gets null without a read.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun btLowCountItem(unit: UnitProtocol): Long? {
    // The cast runs before the flag check, so a unit that isn't a PowerMeterUnit throws
    // ClassCastException rather than returning null.
    val pm = unit as PowerMeterUnit
    return if (pm.isNrfOnlyUnit) {
        EtubeDataLinksMemoryData.getUseHistoryData(
            unit.slotNo,
            4u,
            4u,
            true
        )?.toLong()
    } else null
}
