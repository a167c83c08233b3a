/*
 * Reads the current adjust level for the protocol's slot and widens it to Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

suspend fun adjustLevelItemValue(unitProtocol: UnitProtocol): Long? {
    // A null lookup or null currentAdj gives null.
    return MUUnitDataLink.getAdjustLevel(unitProtocol.slotNo)?.currentAdj?.toLong()
}
