/*
 * Fetches the gear shifting type through UnitDataDefinitionsDUSetting.fetchGearShiftingType, keyed
 * only by the protocol's slot number.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun UnitDataDefinitionsDUSetting.gearShiftingTypeItemFetch(
    protocol: UnitProtocol
) = UnitDataDefinitionsDUSetting.fetchGearShiftingType(protocol.slotNo)
