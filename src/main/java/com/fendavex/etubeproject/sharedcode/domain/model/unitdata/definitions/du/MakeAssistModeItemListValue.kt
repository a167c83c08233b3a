/*
 * Produces the assist-mode item list for the protocol's slot number by delegating to
 * UnitDataDefinitionsDUSetting and returning its result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

suspend fun makeAssistModeItemListValue(protocol: UnitProtocol): List<UnitDataItem> {
    return UnitDataDefinitionsDUSetting.fetchAssistMode(protocol.slotNo)
}
