/*
 * Reads the shift delay control for the unit's slot and gives its value as an unsigned 16-bit
 * number.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

suspend fun eBikeModeItemValue(unitProtocol: UnitProtocol): Long? {
    // A null control or a null value gives null, and -1 becomes 65535.
    return MUUnitDataLink.getShiftDelayControl(unitProtocol.slotNo)?.value?.toUShort()?.toLong()
}
