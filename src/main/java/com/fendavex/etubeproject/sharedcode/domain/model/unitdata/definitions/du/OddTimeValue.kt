/*
 * Reads one entry from the unit slot's use history in EtubeDataLinksMemoryData, passing fixed
 * arguments, and widens it to Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/** 使用履歴データから ODD 時間を取得する。取得できない場合は null。 */
internal suspend fun oddTimeValue(protocol: UnitProtocol): Long? {
    val slotNo = protocol.slotNo
    // The safe call keeps a missing entry as null rather than converting it.
    return EtubeDataLinksMemoryData.getUseHistoryData(
        slotNo,
        63u,
        4u,
        true,
    )?.toLong()
}
