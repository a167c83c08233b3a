/*
 * Reads a charge count from stored use-history data for units flagged isNrfOnlyUnit, and yields
 * null for every other unit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun makeChargeCountItem(unit: UnitProtocol): Long? {
    // Any unit that is not a PowerMeterUnit throws on this cast.
    if ((unit as PowerMeterUnit).isNrfOnlyUnit) {
        return EtubeDataLinksMemoryData.getUseHistoryData(unit.slotNo, 3u, 4u, true)?.toLong()
    }
    return null
}
