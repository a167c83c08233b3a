/*
 * Reads a single use-history value for the protocol's slot from EtubeDataLinksMemoryData and
 * widens it to Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

suspend fun fetchUseHistoryValue(
    protocol: UnitProtocol
) : Long? {
    // When the lookup yields null, the safe call keeps the result null.
    return EtubeDataLinksMemoryData.getUseHistoryData(
        slotNo = protocol.slotNo,
        itemNo = 6,
        dataCount = 1,
        isHighByteFirst = true,
    )?.toLong()
}
