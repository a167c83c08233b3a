/*
 * Reads total distance through EtubeDataLinksMemoryData.getMemoryData with the arguments 0, 0 and
 * 4, then widens it to Long. A failed read passes through as null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData

internal suspend fun createItemTotalDistance(factoryCode: Byte): Long? {
    return EtubeDataLinksMemoryData.getMemoryData(
        factoryCode,
        0,
        0,
        4
    )?.toLong()
}
