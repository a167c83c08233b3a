/*
 * Reads the lamp setting for the protocol's slot only when the shared unitManager reports the bike
 * type as E_MTB.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * Any other bike type returns null without calling DUUnitDataLink, so callers must handle a null
 * result.
 */
internal suspend fun UnitDataDefinitionsDUSetting.lampItem(protocol: UnitProtocol) =
    if (unitManager.bikeType == BikeType.E_MTB) DUUnitDataLink.getLamp(protocol.slotNo) else null
