package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

/**
 * Shifting advice - steps/DUUnitDataLink.getShiftingAdvice.
 * Not read from units that can set auto gear change 1/2.
 */
internal suspend fun UnitProtocol.shiftingAdviceItemValue(): Any? {
    val duUnit = this as? DUUnit
    // A non-DUUnit makes this false, so only a DUUnit reporting the flag true skips the read.
    if (duUnit?.canSetAutoGearChange12 == true) return null
    return DUUnitDataLink.getShiftingAdvice(slotNo)
}
