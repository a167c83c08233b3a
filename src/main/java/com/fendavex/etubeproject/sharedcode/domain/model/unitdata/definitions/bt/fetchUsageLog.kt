/*
 * Returns the log items for the protocol's slot by passing its slotNo to
 * UnitDataDefinitionsBTE.fetchLog2.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

suspend fun fetchUsageLog(
    protocol: UnitProtocol
) : List<UnitDataItem> {

    return UnitDataDefinitionsBTE.fetchLog2(protocol.slotNo)
}
