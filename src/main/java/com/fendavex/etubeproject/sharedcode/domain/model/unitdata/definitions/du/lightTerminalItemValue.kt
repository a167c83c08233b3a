/*
 * Reads a drive unit's light terminal setting as a nullable byte, skipping the link read entirely
 * and giving null when the bike type is E-MTB.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.unitManager

val lightTerminalItemValue: suspend (UnitProtocol) -> Byte? = execSuspend@{ targetUnit ->
    val bikeType = unitManager.getBikeType()
    // No light terminal value is read for E-MTB bikes
    if (bikeType == BikeType.E_MTB) {
        return@execSuspend null
    }

    // For any other bike type, whatever the link returns for this unit's slot number is the
    // lambda's result.
    DUUnitDataLink.getLamp(targetUnit.slotNo)
}
