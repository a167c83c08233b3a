/*
 * Reads the drive unit's mounting angle for the protocol's slot, returning
 * DUUnitDataLink.getMountingAngle's result unchanged to the caller.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

internal suspend fun UnitDataDefinitionsDUSetting.driveUnitFixingAngleItem(
    protocol: UnitProtocol
) = DUUnitDataLink.getMountingAngle(protocol.slotNo)
