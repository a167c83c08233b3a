/*
 * Reads a four-byte failure-history counter from the power meter's slot and widens it to Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun flashReadErrorCount(lowerUnit: UnitProtocol): Long? {
    // Only nRF-only units are read; any other power meter yields null without touching memory
    // data.
    if (!(lowerUnit as PowerMeterUnit).isNrfOnlyUnit) return null

    // A null read result stays null.
    return EtubeDataLinksMemoryData.getFailureHistoryData(
        slotNo = lowerUnit.slotNo,
        itemNo = 0x19,
        dataCount = 4
    )?.toLong()
}
