/*
 * Looks up the protocol slot's use-history value with the fixed arguments 10, 4 and true, and
 * hands it back as a Long or null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun MakeDistTimeItemLambda(protocol: UnitProtocol): Long? {
    val slotNo = protocol.slotNo

    val useHistoryData = EtubeDataLinksMemoryData.getUseHistoryData(slotNo,10, 4, true)
    // A null result is passed on unchanged, and only a present value is converted.
    if (useHistoryData == null) {
        return null
    } else {
        return useHistoryData.toLong()
    }
}
