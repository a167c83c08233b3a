/*
 * Suspending lambda that reads a usage-history value for the unit's slot from memory data and
 * widens it to Long, keeping null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal val usageHistoryLong: suspend (UnitProtocol) -> Long? = {
    EtubeDataLinksMemoryData.getUseHistoryData(it.slotNo, 5, 1, true)?.toLong()
}
