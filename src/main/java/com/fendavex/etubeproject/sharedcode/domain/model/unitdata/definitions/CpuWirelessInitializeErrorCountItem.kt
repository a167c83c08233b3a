/*
 * Reads a CPU wireless-initialize error count from the slot's failure-history data for units
 * flagged isNrfOnlyUnit, returning null for the others.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun cpuWirelessInitializeErrorCountItem(unit: UnitProtocol): Long? {
    // The cast runs first, so a unit that isn't a PowerMeterUnit throws ClassCastException rather
    // than returning null.
    val pm = unit as PowerMeterUnit
    return if (pm.isNrfOnlyUnit) {
        EtubeDataLinksMemoryData.getFailureHistoryData(
            unit.slotNo,
            37u,
            4u
        )?.toLong()
    } else null
}
