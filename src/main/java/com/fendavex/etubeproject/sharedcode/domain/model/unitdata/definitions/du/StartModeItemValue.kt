package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

/**
 * Start mode - steps/DUUnitDataLink.getStartMode.
 * Not read from units that can set auto gear change 1/2.
 */
internal suspend fun UnitProtocol.startModeItemValue(): Any? {
    val duUnit = this as? DUUnit
    // Units that are not DUUnit are still read; only a DUUnit with the flag true returns null.
    if (duUnit?.canSetAutoGearChange12 == true) return null
    return DUUnitDataLink.getStartMode(slotNo)
}
