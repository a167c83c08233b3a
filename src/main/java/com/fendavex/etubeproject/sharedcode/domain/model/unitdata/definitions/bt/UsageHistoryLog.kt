package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

/**
 * Usage history log data of the unit in the protocol's slot.
 *
 * @return list of values
 */
suspend fun usageHistoryLog(protocol: UnitProtocol): List<UnitDataItem> {
    // Returns the fetchLog3 list for the protocol's slot unchanged, without filtering, reordering
    // or other processing.
    return UnitDataDefinitionsBTE.fetchLog3(protocol.slotNo)
}
