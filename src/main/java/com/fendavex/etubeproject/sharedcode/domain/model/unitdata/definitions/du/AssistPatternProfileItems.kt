/*
 * Returns the assist pattern profile item list by passing the protocol unchanged to
 * UnitDataDefinitionsDUSetting.fetchProfileItems.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

suspend fun assistPatternProfileItems(protocol: UnitProtocol): List<UnitDataItem> {
    return UnitDataDefinitionsDUSetting.fetchProfileItems(protocol)
}
