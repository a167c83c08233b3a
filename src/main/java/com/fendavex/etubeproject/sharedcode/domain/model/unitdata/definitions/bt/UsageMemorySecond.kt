package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Unsigned memory value, or null when it could not be read.
 *
 * @return value of item
 */
suspend fun usageMemorySecond(protocol : UnitProtocol) : Long? {
    // Same read as usageMemoryFirst, with arguments 1, 1, 1 instead of 1, 0, 2; null still passes
    // through.
    return EtubeDataLinksMemoryData.getMemoryData(protocol.slotNo, 1, 1, 1)?.toLong()
}
