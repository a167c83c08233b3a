/*
 * Reads a counted use-history entry for the unit's slot through getUseHistoryDataWithCount with
 * fixed arguments 0u and 3u.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/** DU リセット回数を取得する。取得できない場合は null。 */
internal suspend fun resetCountValue(protocol: UnitProtocol): Long? {
    val slotNo = protocol.slotNo
    // A null lookup result passes through unchanged; any other value is widened to Long.
    return EtubeDataLinksMemoryData.getUseHistoryDataWithCount(
        slotNo,
        0u,
        3u,
    )?.toLong()
}
