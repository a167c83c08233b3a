/*
 * Reads the lump shift switch on/off value for the protocol's slot number via MUUnitDataLink as a
 * Long, passing null through.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun speedSwItemReader(protocol: UnitProtocol): Long? =
    MUUnitDataLink.getLumpShiftSwOnOff(protocol.slotNo)?.toLong()
