/*
 * Reads the destination setting for the protocol's slot number through
 * DUUnitDataLink.getDestination, always passing 1 as its second argument.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

internal suspend fun UnitDataDefinitionsDUSetting.destinationOemItem(
    protocol: UnitProtocol
) = DUUnitDataLink.getDestination(protocol.slotNo, 1)
