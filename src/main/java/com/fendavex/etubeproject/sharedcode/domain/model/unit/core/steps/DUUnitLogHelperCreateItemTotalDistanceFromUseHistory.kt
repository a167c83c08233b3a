/*
 * Reads total distance from use-history data instead, passing 12, 4 and true to getUseHistoryData.
 * The result is widened to Long, and null passes through.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData

internal suspend fun createItemTotalDistanceFromUseHistory(factoryCode: Byte): Long? {
    return EtubeDataLinksMemoryData.getUseHistoryData(
        factoryCode,
        12,
        4,
        true
    )?.toLong()
}
