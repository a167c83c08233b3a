/*
 * Reads the maximum power value in mode 1u for the protocol's slot through DUUnitDataLink.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

internal suspend fun maxPowerEcoItem(protocol: UnitProtocol): Any? {
    // The unsigned literal 1u selects the mode, and the call's result is returned directly.
    return DUUnitDataLink.getMaxPower(slot = protocol.slotNo, mode = 1u)
}
