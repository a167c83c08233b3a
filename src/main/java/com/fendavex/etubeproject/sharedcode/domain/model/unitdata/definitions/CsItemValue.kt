/*
 * Reads the CS teeth pattern for the unit's slot as an unsigned 16-bit number.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

suspend fun csItemValue(unitProtocol: UnitProtocol): Long? {
    // Null stays null, and only the low 16 bits are kept, so -1 becomes 65535.
    return MUUnitDataLink.getCsTeethPtn(unitProtocol.slotNo)?.toUShort()?.toLong()
}
