/*
 * Builds the max torque profile items by passing only the protocol's slot number to the receiver's
 * fetchProfileItems, and returns that list directly.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

suspend fun UnitDataDefinitionsDUSetting.invokeMaxTorqueItemProfiles(
    protocol: UnitProtocol,
): List<UnitDataItem> {
    return fetchProfileItems(protocol.slotNo)
}
