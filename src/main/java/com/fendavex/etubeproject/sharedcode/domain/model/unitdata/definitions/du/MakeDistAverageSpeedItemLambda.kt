/*
 * Fetches one use-history value for the protocol's slot from EtubeDataLinksMemoryData, passing the
 * fixed arguments 13, 2 and true, and returns it as a Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun MakeDistAverageSpeedItemLambda(protocol: UnitProtocol): Long? {
    val slotNo = protocol.slotNo

    val useHistoryData = EtubeDataLinksMemoryData.getUseHistoryData(slotNo,13, 2, true)
    // A missing value stays null rather than being turned into zero.
    if (useHistoryData == null) {
        return null
    } else {
        return useHistoryData.toLong()
    }
}
