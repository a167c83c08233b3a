package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Unsigned memory value, or null when it could not be read.
 *
 * @return value of item
 */
suspend fun usageMemoryFirst(protocol : UnitProtocol) : Long? {
    // A failed read stays null instead of becoming 0; the sibling reads differ only in the last
    // two arguments.
    return EtubeDataLinksMemoryData.getMemoryData(protocol.slotNo, 1, 0, 2)?.toLong()
}
