package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

// Rear gear teeth number; DU22 units are read with mode 2, all others with mode 0
public suspend fun rearGearTeethNumber(protocol: UnitProtocol): Any? {
    // A protocol that isn't a DUUnit fails the safe cast, compares null to true, and so gets mode
    // 0.
    val gearMode: Byte = if ((protocol as? DUUnit)?.isDU22() == true) 2 else 0
    return DUUnitDataLink.getRearTeeth(protocol.slotNo, gearMode)
}
