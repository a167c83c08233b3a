/*
 * Fetches the accessary terminal output for the protocol's slot and returns it as an untyped
 * value.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

suspend fun makeAccessaryTerminalOutputItemValue(protocol: UnitProtocol): Any? {
    // The value from DUUnitDataLink is returned unchanged, including null.
    val output = DUUnitDataLink.getAccessaryTerminalOutput(protocol.slotNo)
    return output
}
