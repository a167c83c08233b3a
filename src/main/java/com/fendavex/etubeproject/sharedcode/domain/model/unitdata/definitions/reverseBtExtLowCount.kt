/*
 * Reads a four-byte use-history counter from the power meter's slot and widens it to Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun reverseBtExtLowCount(lowerUnit: UnitProtocol): Long? {
    // Only nRF-only units are read; other power meters yield null before any memory access.
    if (!(lowerUnit as PowerMeterUnit).isNrfOnlyUnit) return null

    // Unlike flashReadErrorCount's failure-history read, this read passes isHighByteFirst = true.
    return EtubeDataLinksMemoryData.getUseHistoryData(
        slotNo = lowerUnit.slotNo,
        itemNo = 0x5,
        dataCount = 4,
        isHighByteFirst = true,
    )?.toLong()
}
