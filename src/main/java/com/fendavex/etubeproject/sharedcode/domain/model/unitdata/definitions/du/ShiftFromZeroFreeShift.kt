package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.shr

// Shift from zero / free shift: the manual shift value without its lowest bit
public suspend fun shiftFromZeroFreeShift(protocol: UnitProtocol): Byte? {
    // A missing manual-shift value yields null instead of a shifted default.
    val manualShift = DUUnitDataLink.getManualShift(protocol.slotNo) ?: return null
    // Drops the lowest bit, e.g. 5 becomes 2.
    return manualShift shr 1
}
