/*
 * Reads the front shifting type for the protocol's slot, returning
 * DUUnitDataLink.getFrontShiftingType's result unchanged for the caller to interpret.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

internal suspend fun UnitDataDefinitionsDUSetting.frontShiftingTypeItem(
    protocol: UnitProtocol
) = DUUnitDataLink.getFrontShiftingType(protocol.slotNo)
