/*
 * Returns the auto shift item list by passing the protocol straight to
 * UnitDataDefinitionsDUSetting.fetchAutoShiftItems, with no filtering of its own.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

suspend fun autoShiftItems(protocol: UnitProtocol): List<UnitDataItem> {
    return UnitDataDefinitionsDUSetting.fetchAutoShiftItems(protocol)
}
