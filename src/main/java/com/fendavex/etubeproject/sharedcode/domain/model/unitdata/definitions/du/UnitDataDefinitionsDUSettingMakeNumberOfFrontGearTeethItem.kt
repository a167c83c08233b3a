/*
 * Reads the front gear teeth count through DUUnitDataLink for the protocol's slot number; the
 * value comes back untyped and may be null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

suspend fun UnitDataDefinitionsDUSetting.invokeNumberOfFrontGearTeethItem(
    protocol: UnitProtocol,
): Any? {
    return DUUnitDataLink.getFrontTeeth(protocol.slotNo)
}
