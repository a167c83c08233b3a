package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

/**
 * Usage history time data of the unit in the protocol's slot.
 *
 * @return list of values
 */
suspend fun usageHistoryTime(protocol : UnitProtocol) : List<UnitDataItem> {
    // Reads the protocol's slot like usageHistoryLog, but through fetchTime, and returns that list
    // unchanged.
    return UnitDataDefinitionsBTE.fetchTime(protocol.slotNo)
}
