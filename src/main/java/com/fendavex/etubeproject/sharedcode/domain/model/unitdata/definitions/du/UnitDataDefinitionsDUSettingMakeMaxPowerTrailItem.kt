/*
 * Reads a maximum power value through DUUnitDataLink for the protocol's slot number with a fixed
 * 2u argument, and returns the result untyped.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

suspend fun UnitDataDefinitionsDUSetting.invokeMaxPowerTrailItem(
    protocol: UnitProtocol,
): Any? {
    return DUUnitDataLink.getMaxPower(protocol.slotNo, 2u)
}
