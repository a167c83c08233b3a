package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

internal suspend fun maxAssistSpeedItem(protocol: UnitProtocol): Any? {
    // A non-DU protocol fails the type check and falls back to mode 0 rather than returning null.
    val dualRatio = protocol is DUUnit && protocol.canSetAutoGearChange12
    return DUUnitDataLink.getMaxAssistSpeed(slot = protocol.slotNo, mode = if (dualRatio) 1 else 0)
}
