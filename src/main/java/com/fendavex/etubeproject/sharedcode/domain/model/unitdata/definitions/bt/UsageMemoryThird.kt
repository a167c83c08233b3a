package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Unsigned memory value, or null when it could not be read.
 *
 * @return value of item
 */
suspend fun usageMemoryThird(protocol : UnitProtocol) : Long? {
    // Differs from usageMemorySecond only in the third argument, 2 instead of 1; a null read
    // returns null.
    return EtubeDataLinksMemoryData.getMemoryData(protocol.slotNo, 1, 2, 1)?.toLong()
}
