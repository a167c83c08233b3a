/*
 * Reads a counted use-history entry for the unit's slot through getUseHistoryDataWithCount, as
 * resetCountValue does.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/** SoC0 回数を取得する。取得できない場合は null。 */
internal suspend fun soc0CountValue(protocol: UnitProtocol): Long? {
    val slotNo = protocol.slotNo
    // Differs from resetCountValue only in the first argument, 1u instead of 0u.
    return EtubeDataLinksMemoryData.getUseHistoryDataWithCount(
        slotNo,
        1u,
        3u,
    )?.toLong()
}
