/*
 * Reads the maximum rear gear teeth value only for DU22 drive units; any other protocol gets null
 * without a call to DUUnitDataLink.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

suspend fun UnitDataDefinitionsDUSetting.invokeNumberOfMaximumRearGearTeeth(
    protocol: UnitProtocol,
): Any? {
    // Only read from DU22 drive units
    if (protocol !is DUUnit) return null
    // The DUUnit check above smart-casts protocol, so isDU22 can be called here.
    if (!protocol.isDU22()) return null

    return DUUnitDataLink.getRearTeeth(
        protocol.slotNo,
        1)
}
