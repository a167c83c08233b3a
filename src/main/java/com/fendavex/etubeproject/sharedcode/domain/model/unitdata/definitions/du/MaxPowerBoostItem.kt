/*
 * Reads the maximum power value in mode 3u for the protocol's slot through DUUnitDataLink.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

internal suspend fun maxPowerBoostItem(protocol: UnitProtocol): Any? {
    // This differs from the eco reader only in the mode it passes.
    return DUUnitDataLink.getMaxPower(slot = protocol.slotNo, mode = 3u)
}
